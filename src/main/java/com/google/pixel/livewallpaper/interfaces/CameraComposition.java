/*
 * Describes a composition's 3D camera: field of view and near and far planes, plus transforms for
 * the default, locked, end-of-swipe and always-on-display states and a landscape offset.
 */
package com.google.pixel.livewallpaper.interfaces;

import com.google.pixel.livewallpaper.transforms.CameraTransform;

/** Camera for specific composition */
public interface CameraComposition {

  float getFOV();

  float getNear();

  float getFar();

  CameraTransform getCameraDefault();

  CameraTransform getCameraLocked();

  CameraTransform getCameraEndSwipe();

  CameraTransform getLandscapeOffset();

  CameraTransform getCameraAod();
}
