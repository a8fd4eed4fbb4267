/*
 * Builds a range slice over the Blooming Botanicals wallpapers by handing RangeSliceProvider every
 * key of BloomingBotanicalsWallpaperService's scene map, a config name string and two fixed ints.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.slice;

import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.BloomingBotanicalsWallpaperService;

import unnamed.RangeSliceProvider;
import unnamed.WallpaperKey;

/** SliceProvider for Blooming Botanicals wallpaper. */
public final class BloomingBotanicalsFlowerSliceProvider extends RangeSliceProvider {

  public BloomingBotanicalsFlowerSliceProvider() {
    // toArray with a zero-length array allocates one sized to the map's current key count.
    super(
        (WallpaperKey[])
            BloomingBotanicalsWallpaperService.wallpaperConfigs.keySet().toArray(new WallpaperKey[0]),
        "config.blooming_botanicals_parallax_flower",
        2131951672,
        2131951673);
  }
}
