package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for silent mode changes.
 */
public interface MuteListener {
  /**
   * Called with true when silent mode is entered, false when left.
   */
  void onMuteChange(boolean isMuted);
}
