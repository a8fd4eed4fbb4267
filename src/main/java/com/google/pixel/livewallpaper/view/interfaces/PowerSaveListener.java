package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for power save mode changes.
 */
public interface PowerSaveListener {
  /**
   * Notifies of a change in power save mode.
   */
  void onPowerSaveModeChanged(boolean powerSave);
}
