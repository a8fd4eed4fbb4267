package com.google.pixel.livewallpaper.celestialbodies;

import unnamed.CelestialWallpaperService;
import unnamed.EarthOrbitPreview;
import unnamed.WallpaperRenderer5;

public class EarthOrbitWallpaperService extends CelestialWallpaperService {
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
