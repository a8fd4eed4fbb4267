/*
 * Bundles the default values a SoundViz renderer reads, covering time and seed, geometry, gradient
 * placement, colours, vignette, highlight noise, oscillation and noise motion, opacity, rotation
 * and an intro tween. Every field is public and mutable with no checks. Variant subclasses change
 * the look by assigning fields in their constructors, which run after these initializers and after
 * the base constructor.
 */
package com.google.pixel.livewallpaper.soundviz.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.Transform;

/**
 * This has all the configuration data to render SoundViz
 */
public class SoundVizEngineConfig implements ZoomLevelOffset {
    public enum PlaneShape {PLANE, DISK}

    public boolean debugLines = false;
    public boolean debugAudio = false;

    public float scaleTimeRegular = 0.4f;
    public float scaleTimeBatterySave = 0.1f;

    public float initTime = 20f;
    public float initSeed = 0f;

    public PlaneShape shape = PlaneShape.PLANE;

    // transform
    public Transform gradientTransform = new Transform();

    // colors
    public ColorCombination colorCombinationA = new ColorCombination();
    public ColorCombination colorCombinationB = new ColorCombination();

    public Color clearColor = Color.valueOf("#dde3a6");
    public Color vignetteColor = Color.valueOf("#dde3a6");
    /**
     * Copies Color.WHITE, so mutating this field leaves the shared constant intact.
     */
    public Color highlightColor = new Color(Color.WHITE);
    public Vector2 vignetteScale = new Vector2(1.05f, 1.05f);
    public Vector2 vignettePosition = new Vector2(0.5f, 0.5f);

    // movement setup
    public float oscCenter = (1f - 0.37f);
    /**
     * 1 - 0.57 = 0.43; Blue overrides it, while Neon and Pink keep it.
     */
    public float oscCenterAod = (1f - 0.57f);
    public float oscAmplitude = 0.1f;
    public float oscFreq = 1.45f;
    public float oscPhase = 0.65f;

    public float oscAmplitudeLansdscape = 0.03f;
    public float oscCenterLandscape = 0.5f;

    public float oscPullSpeed = 0.15f;
    public float oscPullFreq = 1f;
    public float oscPullAmp = 0.1f;

    public float outerNoiseSpeed = 0.057f;
    public float outerNoiseFreq = 2.743f;
    public float outerNoiseAmp = 0.1f;

    public float innerNoiseSpeed = 0.08f;
    public float innerNoiseFreq = 2.8f;
    public float innerNoiseFreq2 = 0.15f;
    public float innerNoiseAmp = 0.2f;
    public float innerNoiseAmpVariation = 1.5f;

    public float highlightNoisePeriod = 0.812f;
    public Vector2 highlightNoiseScale = new Vector2(2.064f, 2.064f);
    public Vector3 highlightNoiseSpeed = new Vector3(0.1f, 0.05f, 0.01f);
    public float highlightIntensity = 0.75f;

    public Vector2 highlightNoiseScaleLandscape = new Vector2(1.264f, 1.264f);

    public float colorVariationSpeed = 0.08f;
    public float colorVariationFreq = 0.25f;

    public float minOpacity = 0.3f;
    public float maxOpacity = 1f;
    public float thresholdMinOpacity = 0f;
    public float thresholdMaxOpacity = 0.5f;

    public float planeRotationFreq = 0.025f;
    public float planeRotationDegrees = 25f;

    public float phaseSpeed = 0.01f;
    /**
     * Math.PI narrowed to float.
     */
    public float swipePhase = (float) Math.PI;

    public Animation animation = new Animation();

    /**
     * Non-static inner class, so each instance belongs to an enclosing config. Combinations A and
     * B start as separate objects with identical stops until a variant replaces them.
     */
    public class ColorCombination {
        public Color outer = Color.valueOf("#dde3a6");
        public Color cp4 = Color.valueOf("#dde3a6");
        public Color cp3 = Color.valueOf("#db9574");
        public Color cp2 = Color.valueOf("#d94c54");
        public Color cp1 = Color.valueOf("#dde3a6");
        public Color inner = Color.valueOf("#dde3a6");
    }

    /**
     * Calls update() after setting position and scale so the transform reflects them; the variant
     * constructors overwrite both and call update() again.
     */
    public SoundVizEngineConfig() {
        gradientTransform.position = new Vector3(4f, 16f, 0f);
        gradientTransform.scale = new Vector3(4f, 7f, 1f);
        gradientTransform.update();
    }

    /**
     * Fixed zoom range of 0.91 to 1, the same for every variant since none of them overrides it.
     */
    @Override
    public float getStartOffset() {
        return 0.91f;
    }

    @Override
    public float getEndOffset() {
        return 1f;
    }

    public class Animation {
        public float duration = 2f;
        public TweenController.Easing easing = TweenController.Easing.EXPO_OUT;
    }

}
