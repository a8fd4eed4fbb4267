/*
 * Wallpaper service base that takes its parent's Android application configuration and turns on
 * gyroscope input before returning it.
 */
package com.google.pixel.livewallpaper.cities.wallpapers;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;

public abstract class CitiesWallpaper extends UserAwareWallpaperService {
  @Override
  public AndroidApplicationConfiguration onCreateAppConfig() {
    AndroidApplicationConfiguration config = super.onCreateAppConfig();
    config.useGyroscope = true;
    return config;
  }
}
