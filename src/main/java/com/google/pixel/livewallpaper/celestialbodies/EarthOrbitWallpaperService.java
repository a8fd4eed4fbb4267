/*
 * Supplies the base live wallpaper service with an EarthWallpaperEngine2 renderer built from this
 * service, and with an engine config that starts from the base default and only switches GLES 3
 * on.
 */
package com.google.pixel.livewallpaper.celestialbodies;

import unnamed.EarthWallpaperEngine2;
import unnamed.Engine2;
import unnamed.LiveWallpaperService2;
import unnamed.WallpaperRenderer5;

public class EarthOrbitWallpaperService extends LiveWallpaperService2 {
  public EarthOrbitWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new EarthWallpaperEngine2(this);
  }

  @Override
  public final Engine2 createDefaultSource() {
    // The engine's frame buffer is a float one, which needs GLES 3.
    Engine2 config = super.createDefaultSource();
    config.useGL30 = true;
    return config;
  }
}
