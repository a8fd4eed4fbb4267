/*
 * Exposes a start offset and an end offset as floats.
 */
package com.google.pixel.livewallpaper.interfaces;

public interface ZoomLevelOffset {

  float getStartOffset();

  float getEndOffset();
}
