/*
 * Exposes BrightBloomsParallaxFlower under this class name with no added behavior.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.thumbnail;

import unnamed.BrightBloomsParallaxFlower;

public final class BrightBloomsThumbnailProviderDownloadable extends BrightBloomsParallaxFlower {
}
