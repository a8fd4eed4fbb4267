/*
 * Defines the V6 variation, code version 8, matching V5's layout, opacity, timing and flash
 * intensity but with another palette.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

public class ImprintEngineConfigV6 extends ImprintEngineConfig {
  public ImprintEngineConfigV6() {
    codeVersion = 8;

    setDebugMode(false);

    maxNumVisibleImprints = 7;
    distanceBetweenImprints = 3f;
    imprintSize = 11f;

    // Rotation of imprints
    maxRotDeg = 5f;

    imprintGlobalOpacity = 0.4f;

    // The charging background below uses these two colours in reverse order.
    bgdMainColor.color1 = new Color(0x3e3ee5ff);
    bgdMainColor.color2 = new Color(0x8f94ccff);

    bgdChargingColor.color1 = new Color(0x8f94ccff);
    bgdChargingColor.color2 = new Color(0x3e3ee5ff);

    // One colour fills both ends of the main and charging gradients, so charging produces no
    // colour shift on the imprints.
    mainGradient.color1 = new Color(0xbabababa);
    mainGradient.color2 = new Color(0xbabababa);

    chargingGradient.color1 = new Color(0xbabababa);
    chargingGradient.color2 = new Color(0xbabababa);

    // imprint behaviour
    imprintAnimationDuration = 8L;

    pageSwipeDamping = 3.0f;

    startDistMul = 1f;
    endDistMul = 1.0f;

    chargingAnimation.duration = 1f;

    flashIntensity = 0.08f;

  }

}
