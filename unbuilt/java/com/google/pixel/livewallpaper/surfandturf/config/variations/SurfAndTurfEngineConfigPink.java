/*
 * Pink variant of the engine config that overwrites base defaults in its constructor. It sets
 * riversIntensity to 0 with a rivers blur of 1, raises noiseIntensity to 2, and sets both ramp and
 * rampB. Unassigned fields, such as dye, vignette, animation.endValue, durationFirst and
 * durationAod, keep the base values.
 */
package com.google.pixel.livewallpaper.surfandturf.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;

public class SurfAndTurfEngineConfigPink extends SurfAndTurfEngineConfig {
    public SurfAndTurfEngineConfigPink() {
        this.maskScale = 3f;
        this.easingBg = 5.0f;

        this.colors.ramp.start = Color.valueOf("#FF8173");
        this.colors.ramp.step1 = Color.valueOf("#FF545D");
        // step2, step3 and end share one color, so three of the five stops carry the same value.
        this.colors.ramp.step2 = Color.valueOf("#FFC6B8");
        this.colors.ramp.step3 = Color.valueOf("#FFC6B8");
        this.colors.ramp.end = Color.valueOf("#FFC6B8");

        this.colors.altitude = Color.valueOf("#FF9C9D");
        this.colors.waterNoise = Color.valueOf("#FF938F");

        // The shifted altitude and waterNoise below equal the unshifted ones, so only the gradient
        // stops differ between the two color sets.
        this.colorsShifted.ramp.start = Color.valueOf("#FF9C9D");
        this.colorsShifted.ramp.step1 = Color.valueOf("#F0C1BB");
        this.colorsShifted.ramp.step2 = Color.valueOf("#FF9C9D");
        this.colorsShifted.ramp.step3 = Color.valueOf("#FF938F");
        this.colorsShifted.ramp.end = Color.valueOf("#FF938F");

        this.colorsShifted.altitude = Color.valueOf("#FF9C9D");
        this.colorsShifted.waterNoise = Color.valueOf("#FF938F");

        // The third components stay between 1.5 and 1.8, and point2's x of 1.2 lies past 1.
        this.shiftPoints.point1 = new Vector3(0.025f, 0.45f, 1.80f);
        this.shiftPoints.point2 = new Vector3(1.2f, -0.2f, 1.5f);
        this.shiftPoints.point3 = new Vector3(0.75f, 1.35f, 1.55f);

        this.noiseIntensity = 2.f;
        this.riversIntensity = 0.f;
        this.altitudeIntensity = 1.5f;
        // Each field is independent, so setting the scale here among the intensities has the same
        // effect as setting it with the other water noise values.
        this.waterNoiseScale = 5.5f;

        this.blurAmountOceanS = 200;
        this.blurAmountOceanM = 300;
        this.blurAmountOceanL = 400;
        this.blurAmountOceanXL = 700;
        this.blurAmountAltitude = 600;
        // The rivers blur is 1 rather than 0, while riversIntensity is already 0 above.
        this.blurAmountRivers = 1;

        // ramp and rampB use the same stop positions as the Green variation.
        this.ramp.start = 0.0f;
        this.ramp.step1 = 0.15f;
        this.ramp.step2 = 0.35f;
        this.ramp.step3 = 0.73f;
        this.ramp.end = 1.0f;

        this.rampB.start = 0.0f;
        this.rampB.step1 = 0.275f;
        this.rampB.step2 = 0.55f;
        this.rampB.step3 = 0.65f;
        this.rampB.end = 1.0f;

        // startValuePreview drops to 0.45, and duration rises to 5.0, the longest of the four
        // variations.
        this.animation.startValue = 0.6f;
        this.animation.startValuePreview = 0.45f;
        this.animation.duration = 5.0f;

        // The Fast and Easing values restate the base defaults, and only the slow speeds differ.
        this.waterNoiseSeedSpeedSlow = 0.02f;
        this.waterNoiseSeedSpeedFast = 0.05f;
        this.waterNoiseSeedSpeedEasing = 0.1f;
        this.waterNoiseTimeSpeedSlow = 0.4f;
        this.waterNoiseTimeSpeedFast = 1.0f;
        this.waterNoiseTimeSpeedEasing = 0.9f;

    }
}
