/*
 * Configures the shared multi-flower parallax slice provider for the Bright Blooms wallpaper,
 * passing its color options, preference key and resource IDs as constructor arguments.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.slice

import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.multiflower.MultiParallaxFlowerConfigProvider
import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.BrightBloomsWallpaperService

/**
 * getColorOptions() runs each time an instance is constructed, because it is evaluated as a
 * superclass constructor argument.
 */
class BrightBloomsFlowerSliceProvider : MultiParallaxFlowerConfigProvider(
  colorOptions = BrightBloomsWallpaperService.getColorOptions(),
  sharedPrefKey = BrightBloomsWallpaperService.BRIGHT_BLOOMS_KEY_PREFERENCES,
  uriResId = R.string.bright_blooms_parallax_flower_slice_config_uri,
  wallpaperNameResId = R.string.bright_blooms_wallpaper_title,
  sliceTitleResId = R.string.parallax_flower_slice_title,
  inputRangeTitleResId = R.string.depth_of_field_slice_title,
  minRangeResId = R.integer.depth_of_field_min_range,
  maxRangeResId = R.integer.depth_of_field_max_range
)
