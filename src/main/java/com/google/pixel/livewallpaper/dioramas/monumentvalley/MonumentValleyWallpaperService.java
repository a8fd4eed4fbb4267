/*
 * Diorama service that builds a MonumentValleyWallpaper renderer from the inherited app field,
 * passing itself as the second argument.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import unnamed.DioramaRenderConfig;
import unnamed.MonumentValleyWallpaper;
import unnamed.WallpaperRenderer5;

public class MonumentValleyWallpaperService extends DioramaRenderConfig {
  public MonumentValleyWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new MonumentValleyWallpaper(this.app, this);
  }
}
