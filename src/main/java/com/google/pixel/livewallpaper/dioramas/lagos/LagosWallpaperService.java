/*
 * Diorama service that builds a LagosScene from the inherited app field and passes itself as well.
 */
package com.google.pixel.livewallpaper.dioramas.lagos;

import unnamed.DioramaRenderConfig;
import unnamed.LagosScene;
import unnamed.WallpaperRenderer5;

public class LagosWallpaperService extends DioramaRenderConfig {
  public LagosWallpaperService() {
  }

  @Override
  public final WallpaperRenderer5 createRenderer() {
    return new LagosScene(this.app, this);
  }
}
