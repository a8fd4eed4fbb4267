/*
 * Declares no members and inherits everything from BloomingBotanicalsThumbnailProvider.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.thumbnail

class BloomingBotanicalsThumbnailProviderDownloadable : BloomingBotanicalsThumbnailProvider()
