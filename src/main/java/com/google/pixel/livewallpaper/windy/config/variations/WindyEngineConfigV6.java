/*
 * Defines a variation by reassigning the base configuration's wind and background colors at
 * construction.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV6 extends WindyEngineConfig {

  public WindyEngineConfigV6() {
    zoomLevel = "gfs_wind_500";
    slowWindColor = new Color(1, 1, 1, 1f/2);
    fastWindColor = new Color(244f/255, 255f/255, 135f/255, 1f/4);
    // Hex literals are packed RGBA8888, so a trailing ff means opaque.
    bgColor = new Color(0x75aafaff);
    bgColor2 = new Color(0xf4ff87ff);
  }
}
