package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals

import android.content.Context
import android.net.Uri
import android.view.SurfaceHolder
import com.google.android.torus.core.engine.TorusEngine
import com.google.android.torus.core.wallpaper.LiveWallpaper
import com.google.android.torus.settings.inlinecontrol.ColorChipsRowBuilder
import unnamed.DoubleHelleboresConfig
import unnamed.MothOrchidsWallpaperFactory
import unnamed.PincushionProteaConfig
import unnamed.R
import unnamed.WallpaperPreferenceStore
import unnamed.WallpaperSliceEngine
import unnamed.toShuffledList

/**
 * Every engine receives the same three config objects held by the companion, plus its own
 * preference store, slice URI and title.
 */
class BloomingBotanicalsWallpaperService : LiveWallpaper() {
  override fun getWallpaperEngine(context: Context, surfaceHolder: SurfaceHolder): TorusEngine {
    return WallpaperSliceEngine(
      context,
      surfaceHolder,
      configs.values.toShuffledList(),
      WallpaperPreferenceStore(context, "config.blooming_botanicals_parallax_flower"),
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
     * linkedMapOf keeps insertion order, so the chip order follows this listing. The configs are
     * built once, when the companion is first used.
     */
    private val configs =
      linkedMapOf(
        ColorChipsRowBuilder.ColorOption(
          R.string.double_hellebores_wallpaper_title,
          R.drawable.double_hellebores_wallpaper_thumbnail,
          R.drawable.double_hellebores_wallpaper_selected_thumbnail,
        ) to
          DoubleHelleboresConfig.createConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.moth_orchids_wallpaper_title,
          R.drawable.moth_orchids_wallpaper_thumbnail,
          R.drawable.moth_orchids_wallpaper_selected_thumbnail,
        ) to
          MothOrchidsWallpaperFactory.createMothOrchidsConfig(),
        ColorChipsRowBuilder.ColorOption(
          R.string.pincushion_protea_wallpaper_title,
          R.drawable.pincushion_protea_wallpaper_thumbnail,
          R.drawable.pincushion_protea_wallpaper_selected_thumbnail,
        ) to
          PincushionProteaConfig.createConfig(),
      )

    /**
     * Builds a new array on each call from the map keys, in insertion order.
     */
    fun getColorOptions(): Array<ColorChipsRowBuilder.ColorOption> {
      return configs.keys.toTypedArray()
    }
  }
}
