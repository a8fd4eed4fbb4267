/*
 * Configures a RenderSettings2 preset by assigning new values to inherited fields in its
 * constructor: palettes, tones, stroke widths, blur radii, both stop lists and levels. Anchors,
 * labelSize and pulseSpeed keep the base defaults.
 */
package unnamed;

public class RedSettings extends RenderSettings2 {

    public RedSettings(
    ) {
        glowSpread = 3f;
        glowStrength = 5f;

        primaryPalette.rampColors.lightest = Color2.fromHex("#FF8173");
        primaryPalette.rampColors.lighter = Color2.fromHex("#FF545D");
        primaryPalette.rampColors.base = Color2.fromHex("#FFC6B8");
        // In the primary ramp, base, darker and darkest share one value.
        primaryPalette.rampColors.darker = Color2.fromHex("#FFC6B8");
        primaryPalette.rampColors.darkest = Color2.fromHex("#FFC6B8");
        primaryPalette.outlineColor = Color2.fromHex("#FF9C9D");
        primaryPalette.highlightColor = Color2.fromHex("#FF938F");

        secondaryPalette.rampColors.lightest  = Color2.fromHex("#FF9C9D");
        secondaryPalette.rampColors.lighter   = Color2.fromHex("#F0C1BB");
        secondaryPalette.rampColors.base      = Color2.fromHex("#FF9C9D");
        secondaryPalette.rampColors.darker    = Color2.fromHex("#FF938F");
        secondaryPalette.rampColors.darkest   = Color2.fromHex("#FF938F");
        secondaryPalette.outlineColor         = Color2.fromHex("#FF9C9D"); // outline
        secondaryPalette.highlightColor       = Color2.fromHex("#FF938F"); 

        tones.lightTone  = new Vector32(.025f,  .45f, 1.8f);
        tones.darkTone   = new Vector32(1.2f,  -.2f , 1.5f);
        tones.accentTone = new Vector32(.75f, 1.35f, 1.55f);

        lineWidth = 2f;
        edgeSoftness = 0f;
        outlineWidth = 1.5f;

        blurAmount = 5.5f;
        smallBlurRadius = 200;
        mediumBlurRadius = 300;
        largeBlurRadius = 400;
        extraLargeBlurRadius = 700;
        // This start radius exceeds the small, medium and large radii, so it sets the blur length
        // for those sizes. An S composition gives max(200, 600, 1) = 600 updates, and only
        // extra-large compositions reach 700. The second channel, checked as 1 > step, is on for
        // step 0 alone.
        blurStartRadius = 600;
        blurEndRadius = 1;

        primaryStops.stopStart = 0f;
        primaryStops.stopLow = .15f;
        primaryStops.stopMid = .35f;
        primaryStops.stopHigh = .73f;
        primaryStops.stopEnd = 1f;

        secondaryStops.stopStart = 0f;
        secondaryStops.stopLow = .275f;
        secondaryStops.stopMid = .55f;
        secondaryStops.stopHigh = .65f;
        secondaryStops.stopEnd = 1f;

        levels.minLevel = .6f;
        levels.maxLevel = .45f;
        levels.startScale = 5f;

        noiseAmount = .02f;
        fadeInTime = .05f;
        fadeOutTime = .1f;
        fadeRatio = .4f;
        opacity = 1f;
        opacityFalloff = .9f;
    }
}
