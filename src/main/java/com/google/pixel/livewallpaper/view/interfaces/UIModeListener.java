package com.google.pixel.livewallpaper.view.interfaces;

/** Listens for UI mode updates. */
public interface UIModeListener {
  /**
   * True means dark mode is now active; false means it is not.
   */
  void onUIModeChanged(boolean isDarkMode);
}
