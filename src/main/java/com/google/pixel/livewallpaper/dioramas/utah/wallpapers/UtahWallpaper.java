/*
 * Utah diorama service: builds the same-named renderer class from the unnamed package with the
 * application context and a fixed palette; its engine config comes from KeyNames.createEngine.
 */
package com.google.pixel.livewallpaper.dioramas.utah.wallpapers;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.KeyNames;

public class UtahWallpaper extends BaseScene2 {
  public UtahWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-9867581), Color.valueOf(-5152484), Color.valueOf(-7314507), 0);
    // Fully qualified because the simple name UtahWallpaper refers to this class.
    return new unnamed.UtahWallpaper(this.getApplicationContext(), colors);
  }

  @Override
  public final Engine2 createDefaultSource() {
    return KeyNames.createEngine();
  }
}
