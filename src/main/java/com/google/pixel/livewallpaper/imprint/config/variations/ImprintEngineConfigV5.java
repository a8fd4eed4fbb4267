/*
 * Defines the V5 variation, code version 7, sharing V4's layout, swipe damping and timing, with a
 * different palette and global opacity.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

public class ImprintEngineConfigV5 extends ImprintEngineConfig {
  public ImprintEngineConfigV5() {
    codeVersion = 7;

    setDebugMode(false);

    maxNumVisibleImprints = 7;
    distanceBetweenImprints = 3f;
    imprintSize = 11f;

    // Rotation of imprints
    maxRotDeg = 5f;

    // With a per-imprint opacity of 1 the mesh draws at 0.4, and the flash cap is min(0.08, 1 -
    // 0.4) = 0.08.
    imprintGlobalOpacity = 0.4f;

    bgdMainColor.color1 = new Color(0x603fbaff);
    bgdMainColor.color2 = new Color(0xad98d9ff);

    bgdChargingColor.color1 = new Color(0xad98d9ff);
    bgdChargingColor.color2 = new Color(0x603fbaff);

    // All four imprint gradient ends share one colour, so charging doesn't shift the imprint
    // colour.
    mainGradient.color1 = new Color(0xccccccba);
    mainGradient.color2 = new Color(0xccccccba);

    chargingGradient.color1 = new Color(0xccccccba);
    chargingGradient.color2 = new Color(0xccccccba);

    // imprint behaviour
    imprintAnimationDuration = 8L;

    pageSwipeDamping = 3.0f;

    startDistMul = 1f;
    endDistMul = 1.0f;

    chargingAnimation.duration = 1f;

    flashIntensity = 0.08f;

  }

}
