/*
 * Green variant of the engine config that overwrites base defaults in its constructor, including
 * both the ramp and rampB stop positions. It turns altitude off on two fronts, with
 * altitudeIntensity and blurAmountAltitude both 0. It also pushes two shift points far out with
 * large third components. Unassigned fields keep the base values.
 */
package com.google.pixel.livewallpaper.surfandturf.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;

public class SurfAndTurfEngineConfigGreen extends SurfAndTurfEngineConfig {
    public SurfAndTurfEngineConfigGreen() {
        this.maskScale = 3f;
        this.easingBg = 5.0f;

        this.colors.ramp.start = Color.valueOf("#C9E3AB");
        this.colors.ramp.step1 = Color.valueOf("#ACDDA4");
        this.colors.ramp.step2 = Color.valueOf("#9ADAA5");
        // step2 and step3 match the shifted gradient's step2 and step3, so those two stops stay
        // the same in both color sets.
        this.colors.ramp.step3 = Color.valueOf("#16CA94");
        this.colors.ramp.end = Color.valueOf("#04BF87");

        this.colors.altitude = Color.valueOf("#C9E3AB");
        this.colors.waterNoise = Color.valueOf("#8ED891");

        this.colorsShifted.ramp.start = Color.valueOf("#B1E2DA");
        this.colorsShifted.ramp.step1 = Color.valueOf("#C9E3A4");
        this.colorsShifted.ramp.step2 = Color.valueOf("#9ADAA5");
        this.colorsShifted.ramp.step3 = Color.valueOf("#16CA94");
        // The shifted gradient ends on the color that both sets use for waterNoise.
        this.colorsShifted.ramp.end = Color.valueOf("#8ED891");

        this.colorsShifted.altitude = Color.valueOf("#B1E2DA");
        this.colorsShifted.waterNoise = Color.valueOf("#8ED891");

        // point1 and point2 share a y of -1.0 and a third component of 30, six times the base 5,
        // while point3 uses 1.0.
        this.shiftPoints.point1 = new Vector3(0.025f, -1.0f, 30.0f);
        this.shiftPoints.point2 = new Vector3(0.9f, -1.0f, 30.0f);
        this.shiftPoints.point3 = new Vector3(1.0f, 1.3f, 1.0f);

        this.noiseIntensity = 1.6f;
        this.riversIntensity = 0.15f;
        this.altitudeIntensity = 0.f;

        this.blurAmountOceanS = 200;
        this.blurAmountOceanM = 350;
        this.blurAmountOceanL = 450;
        this.blurAmountOceanXL = 700;
        // A zero altitude blur goes with the zero altitudeIntensity set above.
        this.blurAmountAltitude = 0;
        this.blurAmountRivers = 300;

        // These ramp and rampB values are the same as the Pink variation's.
        this.ramp.start = 0.0f;
        this.ramp.step1 = 0.15f;
        this.ramp.step2 = 0.35f;
        this.ramp.step3 = 0.73f;
        this.ramp.end = 1.0f;

        // rampB rises 0, 0.275, 0.55, 0.65, 1, spaced differently from ramp's 0, 0.15, 0.35, 0.73,
        // 1.
        this.rampB.start = 0.0f;
        this.rampB.step1 = 0.275f;
        this.rampB.step2 = 0.55f;
        this.rampB.step3 = 0.65f;
        this.rampB.end = 1.0f;

        this.animation.startValue = 0.3f;
        this.animation.startValuePreview = 0.5f;
        this.animation.duration = 3.0f;

        // The seed slow speed of 0.03 is four times the base 0.0075 and the time slow speed of 0.6
        // triples 0.2; Fast and Easing restate the defaults, and the scale drops from 10.5 to 4.5.
        this.waterNoiseSeedSpeedSlow = 0.03f;
        this.waterNoiseSeedSpeedFast = 0.05f;
        this.waterNoiseSeedSpeedEasing = 0.1f;
        this.waterNoiseTimeSpeedSlow = 0.6f;
        this.waterNoiseTimeSpeedFast = 1.0f;
        this.waterNoiseTimeSpeedEasing = 0.9f;
        this.waterNoiseScale = 4.5f;

    }
}
