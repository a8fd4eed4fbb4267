/*
 * A variation whose constructor overwrites the two wind colors and the two background colors of
 * the base configuration.
 */
package com.google.pixel.livewallpaper.windy.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;

public class WindyEngineConfigV4 extends WindyEngineConfig {

  /**
   * Runs after the base field initializers, so these assignments override the defaults.
   */
  public WindyEngineConfigV4() {
    zoomLevel = "gfs_wind_500";
    slowWindColor = new Color(249f/255, 220f/255, 165f/255, 3f/5);
    fastWindColor = new Color(255f/255, 255f/255, 255f/255, 7f/10);
    bgColor = new Color(0xe58186df);
    bgColor2 = new Color(0xf7b38ddf);
  }
}
