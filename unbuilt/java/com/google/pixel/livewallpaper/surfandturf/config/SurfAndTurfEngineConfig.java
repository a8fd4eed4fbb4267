/*
 * Holds the wallpaper engine's tuning values as public mutable fields with defaults, grouped into
 * inner classes for colors, gradient stop positions, animation timing, dye drops and shift points.
 * Field initializers build a fresh instance of each group for every config, so colors and
 * colorsShifted, and ramp and rampB, never share objects. Subclasses change values by assigning in
 * their constructors, which run after these initializers, so any field a subclass leaves alone
 * keeps the default below.
 */
package com.google.pixel.livewallpaper.surfandturf.config;

import android.graphics.RectF;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.compositions.Composition;
import com.google.pixel.livewallpaper.surfandturf.compositions.DyeDrop;

public class SurfAndTurfEngineConfig {

    public boolean forceUpdateTexture = false;

    /**
     * Inner (non-static) class, so it can only be built through a config instance; each one
     * creates its own ColorGradient, so editing colors.ramp never changes colorsShifted.ramp.
     */
    public class ColorCombination {
        public ColorGradient ramp = new ColorGradient();
        public Color altitude = Color.valueOf("#DB7769");
        public Color waterNoise = Color.valueOf("#F69F91");
    }

    public ColorCombination colors = new ColorCombination();
    public ColorCombination colorsShifted = new ColorCombination();


    /**
     * Five stop positions named like the five colors of ColorGradient; the defaults rise from 0 to
     * 1 (0, 0.35, 0.40, 0.55, 1), leaving only 0.05 between step1 and step2.
     */
    public class GradientRamp {
        public float start = 0.0f;
        public float step1 = 0.35f;
        public float step2 = 0.40f;
        public float step3 = 0.55f;
        public float end = 1.0f;
    }
    /**
     * ramp and rampB start identical but as separate objects, so a subclass that sets only ramp
     * leaves rampB at these defaults.
     */
    public GradientRamp ramp = new GradientRamp();
    public GradientRamp rampB = new GradientRamp();

    public class Animation {
        public float startValue = 0.425f;
        public float endValue = 1.0f;
        public float startValuePreview = 0.5f;
        public float duration = 2.0f;
        public float durationFirst = 3.0f;
        public float durationAod = 3.0f;
    }
    public Animation animation = new Animation();

    public class Dye {
        /**
         * Coordinates may fall outside 0..1, as with drop1's y of -0.05 and drop3's x of 1.1.
         */
        public Vector2 drop1 = new Vector2(0.7f, -0.05f);
        public Vector2 drop2 = new Vector2(-0.1f, 0.55f);
        public Vector2 drop3 = new Vector2(1.1f, 1.05f);
    }
    public Dye dye = new Dye();

    public class ShiftPoints {
        /**
         * Each point's x and y repeat the matching dye drop (point1 is 0.7, -0.05, like drop1),
         * with 5 as the third component; subclasses replace whole vectors, so the two sets stop
         * matching.
         */
        public Vector3 point1 = new Vector3(0.7f, -0.05f, 5f);
        public Vector3 point2 = new Vector3(-0.1f, 0.55f, 5f);
        public Vector3 point3 = new Vector3(1.1f, 1.05f, 5f);
    }
    public ShiftPoints shiftPoints = new ShiftPoints();

    public long mapUpdateTimeMillis = 60000L * 15L; // 15 minutes

    public int blurAmountOceanS = 100;
    public int blurAmountOceanM = 100;
    public int blurAmountOceanL = 100;
    public int blurAmountOceanXL = 100;
    /**
     * Altitude and rivers default to four times the ocean blur amounts (400 against 100).
     */
    public int blurAmountAltitude = 400;
    public int blurAmountRivers = 400;

    public float easingBg = 2f;
    /**
     * Each of the four variations sets this to 3 and easingBg to 5.
     */
    public float maskScale = 1.8f;
    public float zoomLevel = 17.0f;
    public float noiseIntensity = 1f;

    public float riversIntensity = 0.25f;
    public float altitudeIntensity = 1.35f;

    public float strengthSwipe = 5f;

    /**
     * Seed and time speeds each come as a Slow, Fast and Easing triple; with these defaults the
     * fast seed speed is about 6.7 times the slow one (0.05 / 0.0075).
     */
    public float waterNoiseSeedSpeedSlow = 0.0075f;
    public float waterNoiseSeedSpeedFast = 0.05f;
    public float waterNoiseSeedSpeedEasing = 0.1f;
    public float waterNoiseTimeSpeedSlow = 0.2f;
    public float waterNoiseTimeSpeedFast = 1.0f;
    public float waterNoiseTimeSpeedEasing = 0.9f;
    public float waterNoiseScale = 10.5f;

    public Vector2 vignetteIntensity = new Vector2(2.0f, 2.5f);
    public Vector2 vignetteCenter = new Vector2(0.5f, 0.5f);

    public float aodIntensity = 0.55f;

    // Default composition
    public Composition defaultComposition = new Composition("S", new RectF(0.15893555f,0.36853027f,0.19018555f,0.43103027f), new DyeDrop[]{});

    // Gradient

    public class ColorGradient {
        /**
         * Color.valueOf parses six-digit hex with an optional leading '#' and gives full alpha.
         */
        public Color start = Color.valueOf("#F5A093");
        public Color step1 = Color.valueOf("#F28979");
        public Color step2 = Color.valueOf("#E06454");
        public Color step3 = Color.valueOf("#DE6150");
        public Color end = Color.valueOf("#D66556");
    }

}
