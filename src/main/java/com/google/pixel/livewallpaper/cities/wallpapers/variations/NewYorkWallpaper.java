/*
 * Builds the New York city renderer, CitiesV2Wallpaper, from the application context and a fixed
 * three-colour palette.
 */
package com.google.pixel.livewallpaper.cities.wallpapers.variations;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.BaseCityWallpaper;
import unnamed.GlRenderer;
import unnamed.CitiesV2Wallpaper;

public class NewYorkWallpaper extends BaseCityWallpaper {
  public NewYorkWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // The colours are fixed rather than sampled from an image, and hint flags 0 give the system no
    // dark-theme hint.
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-4630678), Color.valueOf(-10518489), Color.valueOf(-12879681), 0);
    return new CitiesV2Wallpaper(this.getApplicationContext(), colors);
  }
}
