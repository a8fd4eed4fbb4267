package com.google.pixel.livewallpaper.imprint.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

/**
 * Defines the V4 variation, code version 6, with seven larger, wider-spaced imprints at only 5
 * degrees of rotation and a global opacity of 0.2.
 */
public class ImprintEngineConfigV4 extends ImprintEngineConfig {
  public ImprintEngineConfigV4() {
    codeVersion = 6;

    setDebugMode(false);

    maxNumVisibleImprints = 7;
    distanceBetweenImprints = 3f;
    imprintSize = 11f;

    // Rotation of imprints
    maxRotDeg = 5f;

    imprintGlobalOpacity = 0.20f;

    bgdMainColor.color1 = new Color(0xf79372ff);
    bgdMainColor.color2 = new Color(0xa6a09aff);

    bgdChargingColor.color1 = new Color(0xa6a09aff);
    bgdChargingColor.color2 = new Color(0xf79372ff);

    // Main and charging imprint gradients use the same colour at all four ends, so the charging
    // blend in ImprintMesh, which runs between equal endpoints, leaves the imprint colour as is.
    mainGradient.color1 = new Color(0xffffffd9);
    mainGradient.color2 = new Color(0xffffffd9);

    chargingGradient.color1 = new Color(0xffffffd9);
    chargingGradient.color2 = new Color(0xffffffd9);

    // imprint behaviour
    imprintAnimationDuration = 8L;

    pageSwipeDamping = 3.0f;

    startDistMul = 1f;
    endDistMul = 1.0f;

    chargingAnimation.duration = 1f;

    flashIntensity = 0.075f;

  }

}
