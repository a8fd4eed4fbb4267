/*
 * Holds every tunable value for rendering as public mutable fields with defaults, grouped into
 * inner objects for palettes, gradient stops, levels, anchors and tones. Preset subclasses
 * overwrite these fields in their constructors. CompositionManager reads the fallback composition,
 * and SurfAndTurfRenderer reads the blur radii.
 */
package unnamed;

import android.graphics.RectF;

public class RenderSettings2 {

    // State
    public boolean forceRedraw = false;

    // Colors
    public Palette primaryPalette = new Palette();
    public Palette secondaryPalette = new Palette();

    public Stops primaryStops = new Stops();
    public Stops secondaryStops = new Stops();
    public Levels levels = new Levels();
    public Anchors anchors = new Anchors();
    public Tones tones = new Tones();

    /**
     * 1000 * 60 * 15 = 900000 milliseconds, or 15 minutes, computed in int and widened to long.
     */
    public long expiryMillis = 1000 * 60 * 15;

    /**
     * SurfAndTurfRenderer uses these radii as step counts. With these defaults every size gets 100
     * steps, a transition takes max(100, 400, 400) = 400 updates, and each channel stays on while
     * its radius exceeds the step index.
     */
    public int smallBlurRadius = 100;
    public int mediumBlurRadius = 100;
    public int largeBlurRadius = 100;
    public int extraLargeBlurRadius = 100;
    public int blurStartRadius = 400;
    public int blurEndRadius = 400;

    public float glowStrength = 2f;
    public float glowSpread = 1.8f;

    public float labelSize = 17f;

    public float lineWidth = 1f;
    public float edgeSoftness = .25f;
    public float outlineWidth = 1.35f;

    public float pulseSpeed = 5f;
    public float noiseAmount = .0075f;
    public float fadeInTime = .05f;
    public float fadeOutTime = .1f;
    public float fadeRatio = .2f;
    public float opacity = 1f;
    public float opacityFalloff = .9f;
    public float blurAmount = 10.5f;

    public Vector22 origin = new Vector22(2f, 2.5f);
    public Vector22 offset = new Vector22(.5f, .5f);
    public float scaleFactor = .55f;

    /**
     * CompositionManager uses this when the framing asset yields no default. It has type S and an
     * empty dye array.
     */
    public ColorFence fallbackComposition = new ColorFence("S", new RectF(
            0.15893555f, 0.36853027f, 0.19018555f, 0.43103027f), new Dye[0]);

    // Sub Classes
    public class Levels {
        public float minLevel = .425f;
        public float midLevel = 1f;
        public float maxLevel = .5f;

        public float startScale = 2f;
        public float peakScale = 3f;
        public float endScale = 3f;
    }

    /**
     * The inner classes are non-static, so each instance belongs to one RenderSettings2 and is
     * created by that object's field initializers.
     */
    public class ColorRamp {
        public Color2 lightest = Color2.fromHex("#F5A093");
        public Color2 lighter = Color2.fromHex("#F28979");
        public Color2 base = Color2.fromHex("#E06454");
        public Color2 darker = Color2.fromHex("#DE6150");
        public Color2 darkest = Color2.fromHex("#D66556");
    }

    public class Palette {
        // ramp colors
        public ColorRamp rampColors = new ColorRamp();
        // outline
        public Color2 outlineColor = Color2.fromHex("#DB7769");
        public Color2 highlightColor = Color2.fromHex("#F69F91");
    }

    public class Stops {
        public float stopStart = 0f;
        public float stopLow = .35f;
        public float stopMid = .4f;
        public float stopHigh = .55f;
        public float stopEnd = 1f;
    }

    public class Anchors {
        public Vector22 anchorStart = new Vector22(.7f, -.05f);
        public Vector22 anchorMid = new Vector22(-.1f, .55f);
        public Vector22 anchorEnd = new Vector22(1.1f, 1.05f);
    }

    public class Tones {
        public Vector32 lightTone = new Vector32(.7f, -.05f, 5f);
        public Vector32 darkTone = new Vector32(-.1f, .55f, 5f);
        public Vector32 accentTone = new Vector32(1.1f, 1.05f, 5f);
    }

}
