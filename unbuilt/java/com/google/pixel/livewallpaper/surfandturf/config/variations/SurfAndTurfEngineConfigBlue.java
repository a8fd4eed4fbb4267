/*
 * Blue variant of the engine config: the constructor runs after the base field initializers and
 * overwrites colors, shift points, intensities, blur amounts, ramp stops, animation and water
 * noise speeds. Fields it leaves alone, such as rampB, dye, vignette and aodIntensity, keep the
 * base defaults.
 */
package com.google.pixel.livewallpaper.surfandturf.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;

public class SurfAndTurfEngineConfigBlue extends SurfAndTurfEngineConfig {
    public SurfAndTurfEngineConfigBlue() {
        this.maskScale = 3f;
        this.easingBg = 5.0f;

        // step3 and end share one color, so the last two stops carry the same value.
        this.colors.ramp.start = Color.valueOf("#AAC3FF");
        this.colors.ramp.step1 = Color.valueOf("#8FB7FF");
        this.colors.ramp.step2 = Color.valueOf("#5A88FF");
        this.colors.ramp.step3 = Color.valueOf("#4169FF");
        this.colors.ramp.end = Color.valueOf("#4169FF");
        this.colors.altitude = Color.valueOf("#AAC3FF");
        this.colors.waterNoise = Color.valueOf("#9BB6FA");

        // start, step1 and step2 share one color, and step3 and end share another, so the shifted
        // gradient has just two distinct colors.
        this.colorsShifted.ramp.start = Color.valueOf("#90ABF0");
        this.colorsShifted.ramp.step1 = Color.valueOf("#90ABF0");
        this.colorsShifted.ramp.step2 = Color.valueOf("#90ABF0");
        this.colorsShifted.ramp.step3 = Color.valueOf("#507ED9");
        this.colorsShifted.ramp.end = Color.valueOf("#507ED9");
        this.colorsShifted.altitude = Color.valueOf("#B9CFFF");
        this.colorsShifted.waterNoise = Color.valueOf("#2C60FF");

        // The third components (1.75, 3.0, 1.0) are well below the base 5, and the x, y values no
        // longer match the dye drops, which this class does not change.
        this.shiftPoints.point1 = new Vector3(0.025f, 0.45f, 1.75f);
        this.shiftPoints.point2 = new Vector3(0.9f, -0.1f, 3.0f);
        this.shiftPoints.point3 = new Vector3(1.0f, 1.35f, 1.0f);

        // 1.f restates the base default of 1f, so this line changes nothing.
        this.noiseIntensity = 1.f;
        this.riversIntensity = 0.15f;
        this.altitudeIntensity = 1.5f;

        // Ocean blur rises with size (200, 350, 450, 700), while altitude blur drops to 50, an
        // eighth of the base 400.
        this.blurAmountOceanS = 200;
        this.blurAmountOceanM = 350;
        this.blurAmountOceanL = 450;
        this.blurAmountOceanXL = 700;
        this.blurAmountAltitude = 50;
        this.blurAmountRivers = 300;

        // Only ramp is set, so rampB keeps 0, 0.35, 0.40, 0.55, 1.
        this.ramp.start = 0.0f;
        this.ramp.step1 = 0.1f;
        this.ramp.step2 = 0.5f;
        this.ramp.step3 = 0.75f;
        this.ramp.end = 1.0f;

        // startValuePreview restates the default 0.5; durationFirst and durationAod stay at 3.0.
        this.animation.startValue = 0.8f;
        this.animation.startValuePreview = 0.5f;
        this.animation.duration = 3.0f;

        // Only the slow speeds and the scale differ from the base; the Fast and Easing values
        // restate the defaults.
        this.waterNoiseSeedSpeedSlow = 0.012f;
        this.waterNoiseSeedSpeedFast = 0.05f;
        this.waterNoiseSeedSpeedEasing = 0.1f;
        this.waterNoiseTimeSpeedSlow = 0.3f;
        this.waterNoiseTimeSpeedFast = 1.0f;
        this.waterNoiseTimeSpeedEasing = 0.9f;
        this.waterNoiseScale = 6.5f;


    }
}
