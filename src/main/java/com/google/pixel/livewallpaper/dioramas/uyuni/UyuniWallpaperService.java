/*
 * Diorama service that builds a UyuniWallpaper renderer from the inherited app field and passes
 * itself too.
 */
package com.google.pixel.livewallpaper.dioramas.uyuni;

import unnamed.DioramaRenderConfig;
import unnamed.UyuniWallpaper;
import unnamed.WallpaperRenderer5;

public class UyuniWallpaperService extends DioramaRenderConfig {
  public UyuniWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new UyuniWallpaper(this.app, this);
  }
}
