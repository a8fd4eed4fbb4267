/*
 * Binds ColorChipsSliceProvider to the bright blooms wallpaper by passing that service's configs,
 * a config key, and resource ids for the slice URI, titles and depth-of-field range bounds.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.slice;

import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.BrightBloomsWallpaperService;

import unnamed.ColorChipsSliceProvider;
import unnamed.R;

public final class BrightBloomsFlowerSliceProvider extends ColorChipsSliceProvider {
    public BrightBloomsFlowerSliceProvider() {
        super(BrightBloomsWallpaperService.Companion.getConfigs(), "config.bright_blooms_parallax_flower", R.string.bright_blooms_parallax_flower_slice_config_uri, R.string.bright_blooms_wallpaper_title, R.string.parallax_flower_slice_title, R.string.depth_of_field_slice_title, R.integer.depth_of_field_min_range, R.integer.depth_of_field_max_range);
    }
}
