package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.thumbnail;

import unnamed.BloomingBotanicalsParallaxConfig;

/** Thumbnail provider for Blooming Botanicals wallpaper. */
public final class BloomingBotanicalsThumbnailProviderDownloadable extends BloomingBotanicalsParallaxConfig {}
