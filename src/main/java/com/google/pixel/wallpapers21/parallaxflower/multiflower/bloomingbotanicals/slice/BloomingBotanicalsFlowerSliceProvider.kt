/*
 * Supplies the Blooming Botanicals wallpaper's color options, preference key and resource IDs to
 * the shared multi-flower parallax slice provider, which holds all the behavior.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.slice

import com.google.pixel.wallpapers21.R
import com.google.pixel.wallpapers21.parallaxflower.multiflower.MultiParallaxFlowerConfigProvider
import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.BloomingBotanicalsWallpaperService

/**
 * The slice title and depth-of-field range resources match those BrightBloomsFlowerSliceProvider
 * passes, so only colors, preference key, URI and wallpaper name differ.
 */
class BloomingBotanicalsFlowerSliceProvider : MultiParallaxFlowerConfigProvider(
  colorOptions = BloomingBotanicalsWallpaperService.getColorOptions(),
  sharedPrefKey = BloomingBotanicalsWallpaperService.BLOOMING_BOTANICALS_KEY_PREFERENCES,
  uriResId = R.string.blooming_botanicals_parallax_flower_slice_config_uri,
  wallpaperNameResId = R.string.blooming_botanicals_wallpaper_title,
  sliceTitleResId = R.string.parallax_flower_slice_title,
  inputRangeTitleResId = R.string.depth_of_field_slice_title,
  minRangeResId = R.integer.depth_of_field_min_range,
  maxRangeResId = R.integer.depth_of_field_max_range
)
