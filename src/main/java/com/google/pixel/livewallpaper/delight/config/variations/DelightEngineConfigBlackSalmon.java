/*
 * Dark variant with a black base, purple accent, light dimmed to 0.1 and the DARK theme.
 */
package com.google.pixel.livewallpaper.delight.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.delight.config.DelightEngineConfig;

/**
 * Delight config - Black x Salmon version
 */

public class DelightEngineConfigBlackSalmon extends DelightEngineConfig {
  public DelightEngineConfigBlackSalmon() {
    super();
    // set() rewrites this instance's own Color objects, while the notification colors below are
    // swapped for new ones.
    baseColor.set(Color.valueOf("#000000"));
    accentColor.set(Color.valueOf("#9A87E7"));
    redNotColor = Color.valueOf("#D9738F");
    greenNotColor = Color.valueOf("#7AAEA6");
    blueNotColor = Color.valueOf("#6A97FA");

    lightStrength = 0.1f;

    theme = Theme.DARK;
    themeMainColor = android.graphics.Color.valueOf(android.graphics.Color.parseColor("#000000"));
  }
}
