/*
 * Serves the Bright Blooms live wallpaper and works the same way. Each engine request builds a
 * MultiParallaxFlowerEngine from three flower configs, a preferences controller, a slice config
 * URI and a title read from string resources. One ordered map pairs each config with its
 * color-chip option, which keeps the chips and configs in step.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms

import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.config.ConfigBluePrince
import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.config.ConfigCattleyaOrchid
import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.config.ConfigPersianLily
import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.multiflower.MultiParallaxFlowerEngine
import com.google.pixel.wallpapers21.parallaxflower.multiflower.prerefences.ParallaxFlowerPreferencesController

class BrightBloomsWallpaperService : LiveWallpaper() {
  /**
   * Each call makes a new engine and preferences controller and passes a new list of the map's
   * values.
   */
  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return MultiParallaxFlowerEngine(
      context,
      surfaceHolder,
      configs.values.toList(),
      ParallaxFlowerPreferencesController(context, "config.bright_blooms_parallax_flower"),
      Uri.parse(
        context.getString(
          R.string.bright_blooms_parallax_flower_slice_config_uri,
        ),
      ),
      context.getString(R.string.bright_blooms_wallpaper_title),
    )
  }

  companion object {
    /**
     * Repeats the literal key that getWallpaperEngine hands to the preferences controller, so the
     * two strings are equal.
     */
    const val BRIGHT_BLOOMS_KEY_PREFERENCES = "config.bright_blooms_parallax_flower"

    /**
     * Insertion order is kept, so blue prince, cattleya orchid and persian lily hold index 0, 1
     * and 2 in both getColorOptions and the engine's config list.
     */
    private val configs =
      linkedMapOf(
        ColorChipsRowBuilder.ColorOption(
          R.string.blue_prince_wallpaper_title,
          R.drawable.blue_prince_wallpaper_thumbnail,
          R.drawable.blue_prince_wallpaper_selected_thumbnail,
        ) to
          ConfigBluePrince.getConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.cattleya_orchid_wallpaper_title,
          R.drawable.cattleya_orchid_wallpaper_thumbnail,
          R.drawable.cattleya_orchid_wallpaper_selected_thumbnail,
        ) to
          ConfigCattleyaOrchid.getConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.persian_lily_wallpaper_title,
          R.drawable.persian_lily_wallpaper_thumbnail,
          R.drawable.persian_lily_wallpaper_selected_thumbnail,
        ) to
          ConfigPersianLily.getConfig(),
      )

    fun getColorOptions(): Array<ColorChipsRowBuilder.ColorOption> {
      return configs.keys.toTypedArray()
    }
  }
}
