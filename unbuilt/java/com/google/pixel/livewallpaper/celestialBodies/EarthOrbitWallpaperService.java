package com.google.pixel.livewallpaper.celestialbodies;

import unnamed.EarthOrbitPreview;
import unnamed.LiveWallpaperService2;
import unnamed.WallpaperRenderer5;

public class EarthOrbitWallpaperService extends LiveWallpaperService2 {
  public EarthOrbitWallpaperService() {
  }

  /**
   * Unlike the globe variations, no WallpaperColors are passed here.
   */
  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new EarthOrbitPreview(this, this.context);
  }
}
