/*
 * Builds a variation that differs from the base configuration only in its four colors.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV3 extends WindyEngineConfig {

  public WindyEngineConfigV3() {
    // This is the same value as the base default, so the assignment changes nothing.
    zoomLevel = "gfs_wind_500";
    slowWindColor = new Color(55f/255, 56f/255, 55f/255, 1f/4);
    fastWindColor = new Color(186f/255, 189f/255, 188f/255, 3f/10);
    bgColor = new Color(0xaf);
    bgColor2 = new Color(0x464749ff);
  }
}
