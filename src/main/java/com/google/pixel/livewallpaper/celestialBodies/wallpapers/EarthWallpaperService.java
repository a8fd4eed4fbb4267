package com.google.pixel.livewallpaper.celestialBodies.wallpapers;

import android.app.WallpaperColors;
import android.graphics.Color;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.EarthWallpaperEngine;
import unnamed.Engine2;
import unnamed.DisplayUtil;

/**
 * Wallpaper service that supplies the Earth renderer with a fixed color palette.
 */
public class EarthWallpaperService extends BaseScene2 {
  public EarthWallpaperService() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // Colors are fixed, not sampled from an image. HINT_SUPPORTS_DARK_THEME lets the system
    // pick a dark theme.
    WallpaperColors colors = new WallpaperColors(Color.valueOf(-12486720), Color.valueOf(-7179776), Color.valueOf(-16087208), WallpaperColors.HINT_SUPPORTS_DARK_THEME);
    return new EarthWallpaperEngine(this, colors);
  }

  @Override
  public final Engine2 createDefaultSource() {
    // The glow (celestialBodies.core.Glow) renders into float frame buffers, which need GLES 3.
    Engine2 config = DisplayUtil.createDefault();
    config.useGL30 = true;
    return config;
  }
}
