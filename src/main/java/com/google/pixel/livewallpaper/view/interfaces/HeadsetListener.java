package com.google.pixel.livewallpaper.view.interfaces;

/** Listens for headset state changes. */
public interface HeadsetListener {
  /**
   * Called with true when a headset is plugged in, false otherwise.
   */
  void onHeadsetChange(boolean isPluggedIn);
}
