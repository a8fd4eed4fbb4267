package com.google.pixel.livewallpaper.view.interfaces;

/** Allows listening for flashlight changes. */
public interface FlashlightListener {
  /**
   * Called with true when the flashlight turns on, false when off.
   */
  void onFlashlightChanged(boolean flashlightOn);
}
