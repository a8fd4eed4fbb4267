/*
 * Supplies the Flamingo Flower live wallpaper. Whenever LiveWallpaper requests an engine, it
 * builds a new FlowerEngine for the given surface, configured with the settings from
 * ConfigFlamingoFlower, so every flower variant shares the same rendering engine.
 */
package com.google.pixel.wallpapers22.lightfieldflower.flamingoflower

import android.content.Context
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.pixel.wallpapers22.lightfieldflower.FlowerEngine
import com.google.pixel.wallpapers22.lightfieldflower.flamingoflower.config.ConfigFlamingoFlower

/** Lightfield Flamingo Flower Live Wallpaper Service. */
class FlamingoFlowerWallpaperService : LiveWallpaper() {

  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return FlowerEngine(context, surfaceHolder, config = ConfigFlamingoFlower.getConfig())
  }
}
