package com.google.pixel.livewallpaper.imprint.config;

import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

/**
 * Define interface for the class that contains variations in camera positions
 * for Imprint
 */
public abstract class ImprintEngineCamera {
  /**
   * The shown implementations build a new CameraTransform on every call.
   */
  public abstract CameraTransform getCameraLocked();

  public abstract CameraTransform getCameraDefault();

  public abstract CameraTransform getCameraEndSwipe();
}
