/*
 * Declares no members and inherits everything from BrightBloomsThumbnailProvider.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.thumbnail

class BrightBloomsThumbnailProviderDownloadable : BrightBloomsThumbnailProvider()
