package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.thumbnail

import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.thumbnail.FlowerThumbnailProvider

/** Thumbnail provider for BrightBloom, including the configuration and preview resources. */
open class BrightBloomsThumbnailProvider :
  FlowerThumbnailProvider(
    "config.bright_blooms_parallax_flower",
    listOf(
      R.raw.preview_bright_blooms_0,
      R.raw.preview_bright_blooms_1,
      R.raw.preview_bright_blooms_2
    )
  )
