package com.google.pixel.livewallpaper.view.interfaces;

/** Allows listening for user presence states. */
public interface UserPresenceListener {
  /**
   * Passes a string and a flag with each presence state change.
   */
  void onUserPresenceChanged(String s, boolean b);
}
