/*
 * Configures a RenderSettings2 preset by assigning new values to inherited fields in its
 * constructor, including both the primary and the secondary stop lists. Fields it does not assign,
 * such as anchors, labelSize and pulseSpeed, keep the base defaults.
 */
package unnamed;

public class GreenSettings extends RenderSettings2 {

    public GreenSettings(
    ) {
        glowSpread = 3f;
        glowStrength = 5f;

        primaryPalette.rampColors.lightest = Color2.fromHex("#C9E3AB");
        primaryPalette.rampColors.lighter = Color2.fromHex("#ACDDA4");
        primaryPalette.rampColors.base = Color2.fromHex("#9ADAA5");
        primaryPalette.rampColors.darker = Color2.fromHex("#16CA94");
        primaryPalette.rampColors.darkest = Color2.fromHex("#04BF87");
        primaryPalette.outlineColor = Color2.fromHex("#C9E3AB");
        primaryPalette.highlightColor = Color2.fromHex("#8ED891");

        secondaryPalette.rampColors.lightest = Color2.fromHex("#B1E2DA");
        secondaryPalette.rampColors.lighter = Color2.fromHex("#C9E3A4");
        secondaryPalette.rampColors.base = Color2.fromHex("#9ADAA5");
        secondaryPalette.rampColors.darker = Color2.fromHex("#16CA94");
        secondaryPalette.rampColors.darkest = Color2.fromHex("#8ED891");
        secondaryPalette.outlineColor = Color2.fromHex("#B1E2DA");
        secondaryPalette.highlightColor = Color2.fromHex("#8ED891");

        tones.lightTone = new Vector32(.025f, -1f, 30f);
        tones.darkTone = new Vector32(.9f, -1f, 30f);
        tones.accentTone = new Vector32(1.0f, 1.3f, 1f);

        lineWidth = 1.6f;
        edgeSoftness = .15f;
        outlineWidth = 0f;

        smallBlurRadius = 200;
        mediumBlurRadius = 350;
        largeBlurRadius = 450;
        extraLargeBlurRadius = 700;
        // With a start radius of 0 the first blur channel is never on, because 0 > step fails from
        // step 0 onward. An L composition gives 450 steps and a total of max(450, 0, 300) = 450
        // updates.
        blurStartRadius = 0;
        blurEndRadius = 300;

        // Each stop list rises from 0 to 1 through three intermediate values.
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

        // midLevel, peakScale and endScale are not set here and keep the base values 1, 3 and 3.
        levels.minLevel = .3f;
        levels.maxLevel = .5f;
        levels.startScale = 3f;

        noiseAmount = .03f;
        fadeInTime = .05f;
        fadeOutTime = .1f;
        fadeRatio = .6f;
        opacity = 1f;
        opacityFalloff = .9f;
        blurAmount = 4.5f;
    }
}
