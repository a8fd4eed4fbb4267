package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for battery percentage changes.
 */
public interface BatteryListener {
  /**
   * Notifies of a change in the battery level.
   *
   * @param battery battery percent
   */
  void onBatteryLevelChanged(int battery);
}
