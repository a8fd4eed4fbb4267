package com.google.pixel.livewallpaper.view.interfaces;

/** Allows listening for call state changes. */
public interface CallListener {

  /** Notifies of a change in the call state. */
  void onCallChange(boolean isCalling);
}
