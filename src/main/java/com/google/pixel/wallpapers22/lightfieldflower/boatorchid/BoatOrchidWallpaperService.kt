/*
 * Supplies the live wallpaper's engine: each request builds a FlowerEngine for the given context
 * and surface, configured with the shared ConfigBoatOrchid.config.
 */
package com.google.pixel.wallpapers22.lightfieldflower.boatorchid

import android.content.Context
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.pixel.wallpapers22.lightfieldflower.FlowerEngine
import com.google.pixel.wallpapers22.lightfieldflower.boatorchid.config.ConfigBoatOrchid

/** Entry point for the light field flower live wallpaper. */
class BoatOrchidWallpaperService : LiveWallpaper() {
  /**
   * Each call returns a new engine; nothing is cached in this class.
   */
  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return FlowerEngine(context, surfaceHolder, config = ConfigBoatOrchid.config)
  }
}
