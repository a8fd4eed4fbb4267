/*
 * Supplies the Maki Dahlia live wallpaper. Whenever LiveWallpaper requests an engine, it builds a
 * new FlowerEngine for the given surface holder, configured with ConfigMakiDahlia, so only the
 * configuration sets this variant apart.
 */
package com.google.pixel.wallpapers22.lightfieldflower.makidahlia

import android.content.Context
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.pixel.wallpapers22.lightfieldflower.FlowerEngine
import com.google.pixel.wallpapers22.lightfieldflower.makidahlia.config.ConfigMakiDahlia

/** Lightfield Maki Dahlia Live Wallpaper Service. */
class MakiDahliaWallpaperService : LiveWallpaper() {

  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return FlowerEngine(context, surfaceHolder, config = ConfigMakiDahlia.getConfig())
  }
}
