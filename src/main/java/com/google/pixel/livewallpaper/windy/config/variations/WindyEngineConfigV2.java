/*
 * A variation whose constructor swaps in its own wind and background colors and leaves the other
 * base settings untouched.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV2 extends WindyEngineConfig {

  public WindyEngineConfigV2() {
    zoomLevel = "gfs_wind_500";
    // Channels are 0 to 255 values divided by 255, and alpha is given as a fraction.
    slowWindColor = new Color(217f/255, 176f/255, 234f/255, 3f/10);
    fastWindColor = new Color(220f/255, 246f/255, 255f/255, 1f/2);
    bgColor = new Color(0x4078c8ff);
    bgColor2 = new Color(0xd9b0eaff);
  }
}
