/*
 * Configures a RenderSettings2 preset by assigning new values to inherited fields in its
 * constructor. Fields it leaves alone, such as secondaryStops, anchors, labelSize, pulseSpeed and
 * the fallback composition, keep the base defaults. The base class creates its palette, stops,
 * levels and tones objects in field initializers, which run before this constructor body, so these
 * assignments change those objects in place.
 */
package unnamed;

public class BlueSettings extends RenderSettings2 {

    public BlueSettings() {
        glowSpread = 3f;
        glowStrength = 5f;

        // primary palette
        primaryPalette.rampColors.lightest   = Color2.fromHex("#AAC3FF");
        primaryPalette.rampColors.lighter    = Color2.fromHex("#8FB7FF");
        primaryPalette.rampColors.base       = Color2.fromHex("#5A88FF");
        primaryPalette.rampColors.darker     = Color2.fromHex("#4169FF");
        // The primary ramp gives darker and darkest the same value.
        primaryPalette.rampColors.darkest    = Color2.fromHex("#4169FF");
        primaryPalette.outlineColor          = Color2.fromHex("#AAC3FF");
        primaryPalette.highlightColor        = Color2.fromHex("#9BB6FA");

        // secondary palette
        secondaryPalette.rampColors.lightest = Color2.fromHex("#90ABF0");
        secondaryPalette.rampColors.lighter  = Color2.fromHex("#90ABF0");
        secondaryPalette.rampColors.base     = Color2.fromHex("#90ABF0");
        secondaryPalette.rampColors.darker   = Color2.fromHex("#507ED9");
        secondaryPalette.rampColors.darkest  = Color2.fromHex("#507ED9");
        secondaryPalette.outlineColor        = Color2.fromHex("#B9CFFF");
        secondaryPalette.highlightColor      = Color2.fromHex("#2C60FF");

        // tones
        tones.lightTone  = new Vector32(.025f, .45f,  1.75f);
        tones.darkTone   = new Vector32(.9f,  -.1f,   3f);
        tones.accentTone = new Vector32(1.0f, 1.35f,  1f);

        // strokes & edges
        lineWidth      = 1f;
        edgeSoftness   = .15f;
        outlineWidth   = 1.5f;

        // blurs
        smallBlurRadius      = 200;
        mediumBlurRadius     = 350;
        largeBlurRadius      = 450;
        extraLargeBlurRadius = 700;
        // SurfAndTurfRenderer treats these radii as blur step counts. An M composition gets 350
        // steps and a total of max(350, 50, 300) = 350 updates. At step 100 the channel mask is
        // (off, on, on), because 50 > 100 fails while 300 > 100 and 350 > 100 hold.
        blurStartRadius      = 50;
        blurEndRadius        = 300;

        // stops
        primaryStops.stopStart    = 0.0f;
        primaryStops.stopLow      = .1f;
        primaryStops.stopMid      = .5f;
        primaryStops.stopHigh     = .75f;
        primaryStops.stopEnd      = 1.0f;

        // levels
        levels.minLevel   = .8f;
        levels.maxLevel   = .5f;
        levels.startScale = 3f;

        // noise / fades / fx
        noiseAmount  = .012f;
        fadeInTime   = .05f;
        fadeOutTime  = .1f;
        fadeRatio    = .3f;
        opacity      = 1.0f;
        opacityFalloff = .9f;
        blurAmount   = 6.5f;
    }
}
