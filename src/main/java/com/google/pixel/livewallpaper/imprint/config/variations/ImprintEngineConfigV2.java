/*
 * Sets up the V2 variation as code version 3, keeping V1's five-imprint layout, size and rotation
 * with its own palette.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

public class ImprintEngineConfigV2 extends ImprintEngineConfig {

  public ImprintEngineConfigV2() {
    codeVersion = 3;

    // Visual config
    setDebugMode(false);

    maxNumVisibleImprints = 5;
    distanceBetweenImprints = 1f;
    imprintSize = 9f;

    // Rotation of imprints
    maxRotDeg = 20f;

    imprintGlobalOpacity = 1f;

    bgdMainColor.color1 = new Color(0xedc7adff);
    bgdMainColor.color2 = new Color(0x9ab1d3ff);

    // Each charging colour pair is the matching main pair reversed.
    bgdChargingColor.color1 = new Color(0x9ab1d3ff);
    bgdChargingColor.color2 = new Color(0xedc7adff);

    mainGradient.color1 = new Color(0xf7e4d7ff);
    mainGradient.color2 = new Color(0x829cc2ff);

    chargingGradient.color1 = new Color(0x829cc2ff);
    chargingGradient.color2 = new Color(0xf7e4d7ff);

    // imprint behaviour
    imprintAnimationDuration = 5L;

    // startDistMul 1.0 equals the base default, so only endDistMul departs from it.
    startDistMul = 1.0f;
    endDistMul = 1.6f;

    // Equals the AnimationAttributes default of 1, so the charging duration is unchanged.
    chargingAnimation.duration = 1f;

    flashIntensity = 0.10f;
  }

}
