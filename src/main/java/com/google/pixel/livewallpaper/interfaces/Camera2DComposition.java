/*
 * Supplies the 2D camera transforms for three states: default, locked and end of swipe.
 */
package com.google.pixel.livewallpaper.interfaces;

import com.google.pixel.livewallpaper.transforms.Camera2DTransform;

public interface Camera2DComposition {

  Camera2DTransform getCameraDefault();

  Camera2DTransform getCameraLocked();

  Camera2DTransform getCameraEndSwipe();
}
