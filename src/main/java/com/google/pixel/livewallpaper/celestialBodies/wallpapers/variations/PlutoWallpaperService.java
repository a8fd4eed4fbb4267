package com.google.pixel.livewallpaper.celestialBodies.wallpapers.variations;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.GlRenderer;
import unnamed.PlutoScene;

/**
 * Globe variation that supplies the Pluto renderer with a fixed palette.
 */
public class PlutoWallpaperService extends BaseScene2 {
  public PlutoWallpaperService() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // Fixed palette. HINT_SUPPORTS_DARK_THEME lets the system choose a dark theme.
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-4630678), Color.valueOf(-4564664), Color.valueOf(-6855771), WallpaperColors.HINT_SUPPORTS_DARK_THEME);
    return new PlutoScene(this, colors);
  }

  @Override
  public final Engine2 createDefaultSource() {
    // The globe's glow (EarthRendererBase) renders into float frame buffers, which need GLES 3.
    Engine2 config = super.createDefaultSource();
    config.useGL30 = true;
    return config;
  }
}
