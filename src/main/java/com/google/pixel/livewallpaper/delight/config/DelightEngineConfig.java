/*
 * Default palette, three bubble particles, light strength, theme and zoom offsets for the
 * wallpaper. Fields are public and mutable so variant subclasses can change them in their
 * constructors, which run after these initializers.
 */
package com.google.pixel.livewallpaper.delight.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.delight.core.Particle;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;

/**
 * Delight config
 */

public class DelightEngineConfig implements ZoomLevelOffset {
  
  public Color baseColor = Color.valueOf("#DCF2EF");
  public Color accentColor = Color.valueOf("#FFB099");
  public Color redNotColor = Color.valueOf("#F56B6B");
  public Color greenNotColor = Color.valueOf("#7DB391");
  public Color blueNotColor = Color.valueOf("#5C91E6");

  public float maxRadius = 400;
  /**
   * The third argument is mass. Particle zeroes the z of position and origin, so 50 and 200
   * survive only in its previous-position copy, and ids 0 to 2 must match the array slots Physics
   * stores them in.
   */
  public Particle particle1 = new Particle(0, new Vector3(300, 700, 50), .94f);
  public Particle particle2 = new Particle(1, new Vector3(-50, 70, 50), .65f);
  public Particle particle3 = new Particle(2, new Vector3(120, -450, 200), .77f);

  public float lightStrength = 1f;

  public Theme theme = Theme.LIGHT;
  public Vector2 aodLTransform = new Vector2(2.2852905f, 1.932952f);
  public android.graphics.Color themeMainColor = android.graphics.Color.valueOf(android.graphics.Color.parseColor("#FFB099"));

  // constants
  public static final float MOD_ANIMATION_DURATION = 4f;
  public static final TweenController.Easing MOD_EASING = TweenController.Easing.EXPO_IN_OUT;
  public static final int NOTIFICATION_TIMEOUT = 10;

  @Override
  public float getStartOffset() {
    return 1;
  }

  @Override
  public float getEndOffset() {
    return 1.07f;
  }

  public enum Theme {
    LIGHT, DARK
  }

}
