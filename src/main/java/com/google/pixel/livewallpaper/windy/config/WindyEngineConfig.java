/*
 * Holds the engine's tunable settings as public mutable fields with defaults, which the variation
 * subclasses partly reassign in their constructors.
 */
package com.google.pixel.livewallpaper.windy.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

public class WindyEngineConfig {

  public boolean saveExternal = false;

  /**
   * Null means no fake location is set, and isFakeLocation tests exactly this.
   */
  public Vector2 fakeLocation = null;

  public int windowSize = 75;
  public int numParticles = 2048;
  public float windSpeed = .1f;
  public float particleLife = 8.0f;
  /**
   * Each instance gets its own Color objects, so changing one config's colors leaves the others
   * alone.
   */
  public Color slowWindColor = new Color(1.0f, 0.0f, 1.0f, 1.0f);
  public Color fastWindColor = new Color(0.0f, 1.0f, 1.0f, 1.0f);
  public Color bgColor = new Color(.1f, .0f, .1f, 0.1f);
  public Color bgColor2 = new Color(.1f, .0f, .1f, 0.1f);
  public float alphaDecay = 0.9965f;
  public float alphaDecayNewMap = 0.91f;
  public String zoomLevel = "gfs_wind_500";

  public float particleOpacity = 0.6f;

  public boolean isFakeLocation() {
    return fakeLocation != null;
  }

}
