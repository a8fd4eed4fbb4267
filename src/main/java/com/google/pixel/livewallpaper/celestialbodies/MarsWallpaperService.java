/*
 * Wallpaper service whose only job is to build a MarsRenderer scene from the inherited app field
 * when the base asks for a scene.
 */
package com.google.pixel.livewallpaper.celestialbodies;

import unnamed.MarsRenderer;
import unnamed.WallpaperScene2;
import unnamed.WallpaperSceneFactory;

public class MarsWallpaperService extends WallpaperSceneFactory {
  public MarsWallpaperService() {
  }

  @Override
  public final WallpaperScene2 createScene() {
    return new MarsRenderer(this.app);
  }
}
