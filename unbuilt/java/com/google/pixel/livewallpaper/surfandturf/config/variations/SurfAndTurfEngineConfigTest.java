/*
 * Variant config whose unshifted colors reassign exactly the base default hex values. As a result
 * only the shifted colors, shift points, blur amounts, ramp stops and animation start values
 * differ from the base. All water noise speeds and waterNoiseScale stay at the base values.
 */
package com.google.pixel.livewallpaper.surfandturf.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;

public class SurfAndTurfEngineConfigTest extends SurfAndTurfEngineConfig {
    public SurfAndTurfEngineConfigTest() {
        this.maskScale = 3f;
        this.easingBg = 5.0f;

        // These five colors, and altitude and waterNoise below, repeat the base defaults, so the
        // values do not change.
        this.colors.ramp.start = Color.valueOf("#F5A093");
        this.colors.ramp.step1 = Color.valueOf("#F28979");
        this.colors.ramp.step2 = Color.valueOf("#E06454");
        this.colors.ramp.step3 = Color.valueOf("#DE6150");
        this.colors.ramp.end = Color.valueOf("#D66556");

        this.colors.altitude = Color.valueOf("#DB7769");
        this.colors.waterNoise = Color.valueOf("#F69F91");

        // step3 and end share one color.
        this.colorsShifted.ramp.start = Color.valueOf("#CEB9BB");
        this.colorsShifted.ramp.step1 = Color.valueOf("#C9B4B3");
        this.colorsShifted.ramp.step2 = Color.valueOf("#A3969C");
        this.colorsShifted.ramp.step3 = Color.valueOf("#8F868A");
        this.colorsShifted.ramp.end = Color.valueOf("#8F868A");

        this.colorsShifted.altitude = Color.valueOf("#DB7769");
        this.colorsShifted.waterNoise = Color.valueOf("#423E40");

        // point2's third component is 20, ten times point1's 2.0.
        this.shiftPoints.point1 = new Vector3(0.5f, -0.05f, 2.0f);
        this.shiftPoints.point2 = new Vector3(-0.1f, 0.55f, 20.0f);
        this.shiftPoints.point3 = new Vector3(0.75f, 1.35f, 1.0f);

        // All three intensities restate the base defaults.
        this.noiseIntensity = 1.f;
        this.riversIntensity = 0.25f;
        this.altitudeIntensity = 1.35f;

        // Ocean blur rises from 400 to 700, while altitude and rivers blur fall to 10.
        this.blurAmountOceanS = 400;
        this.blurAmountOceanM = 500;
        this.blurAmountOceanL = 600;
        this.blurAmountOceanXL = 700;
        this.blurAmountAltitude = 10;
        this.blurAmountRivers = 10;

        // Only ramp is set, so rampB keeps the base stops.
        this.ramp.start = 0.0f;
        this.ramp.step1 = 0.25f;
        this.ramp.step2 = 0.45f;
        this.ramp.step3 = 0.65f;
        this.ramp.end = 1.0f;

        // A startValue of 0.2 is the lowest of the four variations (Blue 0.8, Green 0.3, Pink
        // 0.6).
        this.animation.startValue = 0.2f;
        this.animation.startValuePreview = 0.5f;
        this.animation.duration = 3.0f;

    }
}
