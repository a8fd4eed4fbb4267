/*
 * Supplies the Persian Buttercup live wallpaper. Whenever LiveWallpaper requests an engine, it
 * creates a new FlowerEngine for the given surface, configured with ConfigPersianButtercup, so the
 * shared engine draws this flower variant.
 */
package com.google.pixel.wallpapers22.lightfieldflower.persianbuttercup

import android.content.Context
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.pixel.wallpapers22.lightfieldflower.FlowerEngine
import com.google.pixel.wallpapers22.lightfieldflower.persianbuttercup.config.ConfigPersianButtercup

/** Lightfield Persian Buttercup Live Wallpaper Service. */
class PersianButtercupWallpaperService : LiveWallpaper() {

  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return FlowerEngine(context, surfaceHolder, config = ConfigPersianButtercup.getConfig())
  }
}
