/*
 * Serves the Blooming Botanicals live wallpaper. Each engine request builds a
 * MultiParallaxFlowerEngine from three flower configs, a preferences controller, a slice config
 * URI and a title from string resources. One ordered map pairs each config with its color-chip
 * option, so the chip list and the engine's config list come out in the same order.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals

import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.config.ConfigDoubleHellebores
import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.config.ConfigMothOrchids
import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.config.ConfigPincushionProtea
import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.multiflower.MultiParallaxFlowerEngine
import com.google.pixel.wallpapers21.parallaxflower.multiflower.prerefences.ParallaxFlowerPreferencesController

class BloomingBotanicalsWallpaperService : LiveWallpaper() {
  /**
   * A new engine and preferences controller are built on every call, and the config list is a
   * fresh copy of the map's values.
   */
  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return MultiParallaxFlowerEngine(
      context,
      surfaceHolder,
      configs.values.toList(),
      ParallaxFlowerPreferencesController(context, "config.blooming_botanicals_parallax_flower"),
      Uri.parse(
        context.getString(
          R.string.blooming_botanicals_parallax_flower_slice_config_uri
        )
      ),
      context.getString(R.string.blooming_botanicals_wallpaper_title),
    )
  }

  companion object {
    /**
     * Holds the same string that getWallpaperEngine passes as a literal to the preferences
     * controller.
     */
    const val BLOOMING_BOTANICALS_KEY_PREFERENCES = "config.blooming_botanicals_parallax_flower"

    /**
     * linkedMapOf keeps insertion order, so chip i from getColorOptions matches config i in the
     * engine's list: 0 is hellebores, 1 is moth orchids and 2 is protea.
     */
    private val configs =
      linkedMapOf(
        ColorChipsRowBuilder.ColorOption(
          R.string.double_hellebores_wallpaper_title,
          R.drawable.double_hellebores_wallpaper_thumbnail,
          R.drawable.double_hellebores_wallpaper_selected_thumbnail,
        ) to
          ConfigDoubleHellebores.getConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.moth_orchids_wallpaper_title,
          R.drawable.moth_orchids_wallpaper_thumbnail,
          R.drawable.moth_orchids_wallpaper_selected_thumbnail,
        ) to
          ConfigMothOrchids.getConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.pincushion_protea_wallpaper_title,
          R.drawable.pincushion_protea_wallpaper_thumbnail,
          R.drawable.pincushion_protea_wallpaper_selected_thumbnail,
        ) to
          ConfigPincushionProtea.getConfig(),
      )

    fun getColorOptions(): Array<ColorChipsRowBuilder.ColorOption> {
      return configs.keys.toTypedArray()
    }
  }
}
