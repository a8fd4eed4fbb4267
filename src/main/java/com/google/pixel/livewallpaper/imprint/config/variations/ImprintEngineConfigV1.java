/*
 * Configures the V1 variation, code version 2, by overwriting base defaults in its constructor
 * with five closely spaced imprints and its own palette.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

public class ImprintEngineConfigV1 extends ImprintEngineConfig {

  public ImprintEngineConfigV1() {

    codeVersion = 2;

    // Visual config
    setDebugMode(false);

    maxNumVisibleImprints = 5;
    distanceBetweenImprints = 1f;
    imprintSize = 9f;

    // Rotation of imprints
    maxRotDeg = 20f;

    imprintGlobalOpacity = 1f;

    // The colour fields are replaced inside the Gradient objects the base class created, not by
    // assigning new Gradient instances.
    bgdMainColor.color1 = new Color(0x8aebdcff);
    bgdMainColor.color2 = new Color(0xfb8c8cff);

    // The charging background uses the main background's two colours in reverse order, and the
    // imprint gradients below repeat that swap.
    bgdChargingColor.color1 = new Color(0xfb8c8cff);
    bgdChargingColor.color2 = new Color(0x8aebdcff);

    mainGradient.color1 = new Color(0xbcfff5ff);
    mainGradient.color2 = new Color(0xffb2b2ff);

    chargingGradient.color1 = new Color(0xffb2b2ff);
    chargingGradient.color2 = new Color(0xbcfff5ff);

    // imprint behaviour
    imprintAnimationDuration = 5L;

    startDistMul = 1.1f;
    endDistMul = 1.6f;

    flashIntensity = 0.12f;
  }

}
