package com.google.pixel.livewallpaper.y2017.interfaces;

import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

/**
 * An interface for an object that defines the logic for camera composition.
 */
public interface CameraComposition {
  /**
   * Each getter supplies the camera transform for one named camera state.
   */
  CameraTransform getCameraDefault();
  CameraTransform getCameraLocked();
  CameraTransform getCameraEndSwipe();
}
