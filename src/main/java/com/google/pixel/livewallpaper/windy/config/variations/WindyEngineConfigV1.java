/*
 * Replaces the base configuration's wind and background colors in its constructor, and every other
 * setting keeps its base default.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV1 extends WindyEngineConfig {

  public WindyEngineConfigV1() {
    zoomLevel = "gfs_wind_500";
    slowWindColor = new Color(127f/255, 209f/255, 149f/255, 3f/10);
    fastWindColor = new Color(250f/255, 240f/255, 210f/255, 1f/4);
    // Packed RGBA8888 value, with alpha last.
    bgColor = new Color(0x044866ff);
    bgColor2 = new Color(0x0085aaff);
  }
}
