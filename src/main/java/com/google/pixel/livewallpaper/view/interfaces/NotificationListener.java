package com.google.pixel.livewallpaper.view.interfaces;

/**
 * Allows listening for number of unseen notification changes.
 */
public interface NotificationListener {
  /**
   * Receives the current count of unseen notifications, not one event.
   */
  void onNewNotification(int num);
}
