/*
 * Builds the San Francisco city renderer, CitiesV1Wallpaper, from the application context and a
 * fixed palette identical to New York's.
 */
package com.google.pixel.livewallpaper.cities.wallpapers.variations;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.BaseCityWallpaper;
import unnamed.GlRenderer;
import unnamed.CitiesV1Wallpaper;

public class SanFranciscoWallpaper extends BaseCityWallpaper {
  public SanFranciscoWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // Hint flags 0 tell the system nothing about dark text or a dark theme for these colours.
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-4630678), Color.valueOf(-10518489), Color.valueOf(-12879681), 0);
    return new CitiesV1Wallpaper(this.getApplicationContext(), colors);
  }
}
