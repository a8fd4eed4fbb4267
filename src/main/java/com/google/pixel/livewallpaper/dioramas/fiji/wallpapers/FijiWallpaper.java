/*
 * Fiji diorama service: returns a FijiWallpaperEngine built from the application context and a
 * fixed palette, and takes its engine config unchanged from KeyNames.createEngine.
 */
package com.google.pixel.livewallpaper.dioramas.fiji.wallpapers;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.FijiWallpaperEngine;
import unnamed.KeyNames;

public class FijiWallpaper extends BaseScene2 {
  public FijiWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // No hint flags are set, so the system is not told these colours suit a dark theme.
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-16743787), Color.valueOf(-14648390), Color.valueOf(-16743052), 0);
    return new FijiWallpaperEngine(this.getApplicationContext(), colors);
  }

  @Override
  public final Engine2 createDefaultSource() {
    return KeyNames.createEngine();
  }
}
