/*
 * Supplies a libGDX application configuration with the accelerometer, compass and gyroscope all
 * turned off, for abstract planet wallpaper services built on UserAwareWallpaperService.
 */
package com.google.pixel.livewallpaper.celestialBodies.wallpapers;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

public abstract class PlanetWallpaper extends UserAwareWallpaperService {

  @Override public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;
    cfg.useGyroscope = false;
    return cfg;
  }

}
