package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for time changes.
 */
public interface TimeChangeListener {

  /**
   * Notifies of a passage of time change.
   */
  abstract void onTimeChangeListener(long time);
}
