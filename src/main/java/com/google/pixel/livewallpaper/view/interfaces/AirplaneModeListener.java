package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Listens for Airplane Mode state changes.
 */
public interface AirplaneModeListener {
  /**
   * Called with true when airplane mode turns on, false when off.
   */
  void onAirplaneModeChange(boolean isAirplaneModeOn);
}
