/*
 * Light-theme variant that keeps the parent's particles, light strength and theme and only
 * recolors the palette.
 */
package com.google.pixel.livewallpaper.delight.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.delight.config.DelightEngineConfig;

/**
 * Delight config - Yellow x Gray version
 */

public class DelightEngineConfigYellowGray extends DelightEngineConfig {
  public DelightEngineConfigYellowGray() {
    super();

    baseColor.set(Color.valueOf("#E6EBFF"));
    accentColor.set(Color.valueOf("#F7F4C6"));

    // These set() calls change this instance's own Color objects in place rather than replacing
    // them.
    blueNotColor.set(Color.valueOf("#D2ECF6"));
    greenNotColor.set(Color.valueOf("#BBE6B1"));
    redNotColor.set(Color.valueOf("#FEA68C"));

    themeMainColor = android.graphics.Color.valueOf(android.graphics.Color.parseColor("#F7F4C6"));
  }
}
