package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.thumbnail

import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.thumbnail.FlowerThumbnailProvider

/**
 * Data source of Blooming Botanical's thumbnails.
 */
open class BloomingBotanicalsThumbnailProvider :
  FlowerThumbnailProvider(
    "config.blooming_botanicals_parallax_flower",
    listOf(
      R.raw.preview_blooming_botanicals_0,
      R.raw.preview_blooming_botanicals_1,
      R.raw.preview_blooming_botanicals_2
    )
  )
