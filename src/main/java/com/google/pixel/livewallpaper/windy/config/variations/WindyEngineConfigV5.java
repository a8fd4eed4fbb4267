/*
 * Provides another color variation, and the constructor replaces only the colors and the unchanged
 * zoomLevel string.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV5 extends WindyEngineConfig {

  /**
   * Superclass initializers run first, so the base Color objects are replaced rather than mutated.
   */
  public WindyEngineConfigV5() {
    zoomLevel = "gfs_wind_500";
    slowWindColor = new Color(127f/255, 209f/255, 149f/255, 3f/5);
    fastWindColor = new Color(1, 1, 1, 1f/2);
    bgColor = new Color(0x93b9df);
    bgColor2 = new Color(0xefdd81df);
  }
}
