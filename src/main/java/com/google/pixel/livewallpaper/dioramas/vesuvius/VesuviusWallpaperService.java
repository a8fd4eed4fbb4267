/*
 * Diorama service that builds a VesuviusWallpaper renderer from the inherited app field, passing
 * itself as the second argument.
 */
package com.google.pixel.livewallpaper.dioramas.vesuvius;

import unnamed.DioramaRenderConfig;
import unnamed.VesuviusWallpaper;
import unnamed.WallpaperRenderer5;

public class VesuviusWallpaperService extends DioramaRenderConfig {
  public VesuviusWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new VesuviusWallpaper(this.app, this);
  }
}
