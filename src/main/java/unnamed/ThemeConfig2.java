/*
 * Holds the colors, ramps, positions and numeric settings that the render passes read, with a
 * default constructor and three preset constructors. Each preset first runs the default
 * constructor, then overwrites some fields, so any field a preset leaves alone keeps its default.
 * ComposedPass uploads the palettes, ramps and intensities; ColorShiftPass and DyeMaskPass read
 * shiftParams and dyeParams; PaperPass reads noiseScale; EffectController seeds its easing from
 * noiseStart and noiseEnd; CachedTileLoader takes sizeD as its size limit.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import android.graphics.RectF;

public final class ThemeConfig2 {
    /**
     * Uploaded by ComposedPass under the u_color prefix; the secondary palette uses u_color_b.
     */
    public ThemeColors2 primaryPalette = new ThemeColors2();
    public ThemeColors2 secondaryPalette = new ThemeColors2();
    /**
     * ComposedPass reads second to fifth; first is set by the presets but not uploaded.
     */
    public Ramp rampA = new Ramp();
    public Ramp rampB = new Ramp();
    public RenderSettings waterParams = new RenderSettings();
    public DyePoints dyeParams = new DyePoints();
    /**
     * Built with null arguments; every preset replaces all three positions with Vector3 values,
     * which ColorShiftPass casts to Vector3.
     */
    public ShiftParams shiftParams = new ShiftParams(null, null);
    public float scaleWater;
    /**
     * ComposedPass sends this value to both u_color_b_altitude and u_noise_intensity.
     */
    public float colorBAltitude;
    public float riversIntensity;
    public float altitudeIntensity;
    public float paperScale;
    /**
     * Becomes both the initial angle and the angle target when EffectController.randomizeNoise
     * runs.
     */
    public float noiseStart;
    public float noiseStep;
    public float edgeFade;
    /**
     * Likewise seeds speed and its target.
     */
    public float noiseEnd;
    public float contrast;
    public float smoothing;
    /**
     * Uploaded as u_noise_scale only when a PaperPass is built, so a change here reaches the
     * shader only through a newly built pass.
     */
    public float noiseScale;
    public Vector2 vignetteIntensity;
    public Vector2 vignetteCenter;
    public int sizeA;
    public int sizeB;
    public int sizeC;
    /**
     * CachedTileLoader copies this into sizeLimit.
     */
    public int sizeD;
    public int sizeE;
    public int sizeF;
    public long idleTimeoutMs;

    public float mapScale;
    public Composition maskRegion;

    public ThemeConfig2() {
        // 1000 ms times 60 times 15 is 900000 ms, or 15 minutes.
        idleTimeoutMs = 1000 * 60 * 15;

        sizeA = 100;
        sizeB = 100;
        sizeC = 100;
        sizeD = 100;
        sizeE = 400;
        sizeF = 400;
        scaleWater = 1.8f;
        colorBAltitude = 1;
        riversIntensity = 0.25f;
        altitudeIntensity = 1.35f;
        paperScale = 5;
        noiseStart = 0.0075f;
        noiseStep = 0.05f;
        edgeFade = 0.1f;
        noiseEnd = 0.2f;
        contrast = 1;
        smoothing = 0.9f;
        noiseScale = 10.5f;
        vignetteIntensity = new Vector2(2, 2.5f);
        vignetteCenter = new Vector2(0.5f, 0.5f);

        mapScale = 0.55f;
        maskRegion = new Composition("S", new RectF(0.15893555f, 0.36853027f, 0.19018555f, 0.43103027f), new Dye[0]);
    }

    /**
     * Preset selected by the short[] parameter type; it sets both palettes, all three shift
     * positions, both ramps and the noise settings. Shift z values pass through aspect correction
     * unchanged, while x and y may lie outside 0 to 1: at ratio 2, shiftTwo's y of -0.2 is
     * uploaded as 0.15.
     */
    public ThemeConfig2(short[] variant) {
        // Running the defaults first leaves dyeParams, the vignette values, mapScale, maskRegion
        // and idleTimeoutMs at their default values.
        this();
        scaleWater = 3.0f;
        primaryPalette.shades.paleShade = Color.valueOf("#FF8173");
        primaryPalette.shades.lightShade = Color.valueOf("#FF545D");
        primaryPalette.shades.mainShade = Color.valueOf("#FFC6B8");
        primaryPalette.shades.deepShade = Color.valueOf("#FFC6B8");
        primaryPalette.shades.darkShade = Color.valueOf("#FFC6B8");
        primaryPalette.bodyColor = Color.valueOf("#FF9C9D");
        primaryPalette.accentColor = Color.valueOf("#FF938F");

        secondaryPalette.shades.paleShade = Color.valueOf("#FF9C9D");
        secondaryPalette.shades.lightShade = Color.valueOf("#F0C1BB");
        secondaryPalette.shades.mainShade = Color.valueOf("#FF9C9D");
        secondaryPalette.shades.deepShade = Color.valueOf("#FF938F");
        secondaryPalette.shades.darkShade = Color.valueOf("#FF938F");
        secondaryPalette.bodyColor = Color.valueOf("#FF9C9D");
        secondaryPalette.accentColor = Color.valueOf("#FF938F");

        shiftParams.shiftOne = new Vector3(0.025f, 0.45f, 1.8f);
        shiftParams.shiftTwo = new Vector3(1.2f, -0.2f, 1.5f);
        shiftParams.shiftThree = new Vector3(0.75f, 1.35f, 1.55f);
        colorBAltitude = 2;
        riversIntensity = 0;
        altitudeIntensity = 1.5f;
        noiseScale = 5.5f;
        sizeA = 200; sizeB = 300; sizeC = 400; sizeD = 700; sizeE = 600; sizeF = 1;

        rampA.first = 0; rampA.second = 0.15f; rampA.third = 0.35f; rampA.fourth = 0.73f; rampA.fifth = 1;
        rampB.first = 0; rampB.second = 0.275f; rampB.third = 0.55f; rampB.fourth = 0.65f; rampB.fifth = 1;
        waterParams.strokeWidth = 0.6f; waterParams.padding = 0.45f; waterParams.spacing = 5;
        // With noiseStart 0.02 and noiseEnd 0.4, EffectController starts angle at 0.02 and speed
        // at 0.4.
        noiseStart = 0.02f; noiseStep = 0.05f; edgeFade = 0.1f; noiseEnd = 0.4f; contrast = 1; smoothing = 0.9f;
    }

    /**
     * Preset selected by the byte[] parameter type; unlike the others it does not set rampB, which
     * keeps the value from the default constructor.
     */
    public ThemeConfig2(byte[] nature) {
        this();
        scaleWater = 3.0f;
        primaryPalette.shades.paleShade = Color.valueOf("#AAC3FF");
        primaryPalette.shades.lightShade = Color.valueOf("#8FB7FF");
        primaryPalette.shades.mainShade = Color.valueOf("#5A88FF");
        primaryPalette.shades.deepShade = Color.valueOf("#4169FF");
        primaryPalette.shades.darkShade = Color.valueOf("#4169FF");
        primaryPalette.bodyColor = Color.valueOf("#AAC3FF");
        primaryPalette.accentColor = Color.valueOf("#9BB6FA");

        secondaryPalette.shades.paleShade = Color.valueOf("#90ABF0");
        secondaryPalette.shades.lightShade = Color.valueOf("#90ABF0");
        secondaryPalette.shades.mainShade = Color.valueOf("#90ABF0");
        secondaryPalette.shades.deepShade = Color.valueOf("#507ED9");
        secondaryPalette.shades.darkShade = Color.valueOf("#507ED9");
        secondaryPalette.bodyColor = Color.valueOf("#B9CFFF");
        secondaryPalette.accentColor = Color.valueOf("#2C60FF");

        shiftParams.shiftOne = new Vector3(0.025f, 0.45f, 1.75f);
        // A z of 3 passes through unchanged; at ratio 2, a y of -0.1 becomes 0.2.
        shiftParams.shiftTwo = new Vector3(0.9f, -0.1f, 3f);
        shiftParams.shiftThree = new Vector3(1f, 1.35f, 1f);
        colorBAltitude = 1;
        riversIntensity = 0.15f;
        altitudeIntensity = 1.5f;
        sizeA = 200; sizeB = 350; sizeC = 450; sizeD = 700; sizeE = 50; sizeF = 300;

        rampA.first = 0; rampA.second = 0.1f; rampA.third = 0.5f; rampA.fourth = 0.75f; rampA.fifth = 1;
        waterParams.strokeWidth = 0.8f; waterParams.padding = 0.5f; waterParams.spacing = 3;
        // noiseScale is set to 6.5 here, so a PaperPass built from this preset uploads 6.5.
        noiseStart = 0.012f; noiseStep = 0.05f; edgeFade = 0.1f; noiseEnd = 0.3f; contrast = 1; smoothing = 0.9f; noiseScale = 6.5f;
    }

    /**
     * Preset selected by the char[] parameter type; it sets altitudeIntensity and sizeE to 0.
     */
    public ThemeConfig2(char[] jungle) {
        this();
        scaleWater = 3.0f;
        primaryPalette.shades.paleShade = Color.valueOf("#C9E3AB");
        primaryPalette.shades.lightShade = Color.valueOf("#ACDDA4");
        primaryPalette.shades.mainShade = Color.valueOf("#9ADAA5");
        primaryPalette.shades.deepShade = Color.valueOf("#16CA94");
        primaryPalette.shades.darkShade = Color.valueOf("#04BF87");
        primaryPalette.bodyColor = Color.valueOf("#C9E3AB");
        primaryPalette.accentColor = Color.valueOf("#8ED891");

        secondaryPalette.shades.paleShade = Color.valueOf("#B1E2DA");
        secondaryPalette.shades.lightShade = Color.valueOf("#C9E3A4");
        secondaryPalette.shades.mainShade = Color.valueOf("#9ADAA5");
        secondaryPalette.shades.deepShade = Color.valueOf("#16CA94");
        secondaryPalette.shades.darkShade = Color.valueOf("#8ED891");
        secondaryPalette.bodyColor = Color.valueOf("#B1E2DA");
        secondaryPalette.accentColor = Color.valueOf("#8ED891");

        // A y of -1 at ratio 2 is uploaded as -0.25, and a z of 30 is uploaded unchanged.
        shiftParams.shiftOne = new Vector3(0.025f, -1f, 30f);
        shiftParams.shiftTwo = new Vector3(0.9f, -1f, 30f);
        shiftParams.shiftThree = new Vector3(1f, 1.3f, 1f);
        colorBAltitude = 1.6f;
        riversIntensity = 0.15f;
        altitudeIntensity = 0;
        sizeA = 200; sizeB = 350; sizeC = 450; sizeD = 700; sizeE = 0; sizeF = 300;

        rampA.first = 0; rampA.second = 0.15f; rampA.third = 0.35f; rampA.fourth = 0.73f; rampA.fifth = 1;
        rampB.first = 0; rampB.second = 0.275f; rampB.third = 0.55f; rampB.fourth = 0.65f; rampB.fifth = 1;
        waterParams.strokeWidth = 0.3f; waterParams.padding = 0.5f; waterParams.spacing = 3;
        // noiseEnd of 0.6 gives the largest starting speed of the three presets.
        noiseStart = 0.03f; noiseStep = 0.05f; edgeFade = 0.1f; noiseEnd = 0.6f; contrast = 1; smoothing = 0.9f; noiseScale = 4.5f;
    }
}
