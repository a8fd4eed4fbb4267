package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for charging state changes.
 */
public interface ChargingListener {
  /**
   * Notifies of the current charge state.
   */
  void onChargingStateChanged(boolean charging);
}
