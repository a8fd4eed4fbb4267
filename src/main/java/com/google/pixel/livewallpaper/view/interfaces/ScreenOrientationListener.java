/*
 * Callback interface through which implementers receive the window's new screen rotation.
 */
package com.google.pixel.livewallpaper.view.interfaces;

import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

/** Listens to device orientation changes. */
public interface ScreenOrientationListener {
  /**
   * Called with a rotation value of the type nested in ScreenRotationController.
   */
  void onWindowOrientationChanged(ScreenRotationController.ScreenRotation orientation);
}
