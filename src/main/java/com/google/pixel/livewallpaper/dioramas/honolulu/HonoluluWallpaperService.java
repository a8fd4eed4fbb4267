/*
 * Diorama service that builds a HonoluluScene from the inherited app field, passing itself as the
 * second argument.
 */
package com.google.pixel.livewallpaper.dioramas.honolulu;

import unnamed.DioramaRenderConfig;
import unnamed.HonoluluScene;
import unnamed.WallpaperRenderer5;

public class HonoluluWallpaperService extends DioramaRenderConfig {
  public HonoluluWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new HonoluluScene(this.app, this);
  }
}
