/*
 * Callback carrying the package name of a received notification.
 */
package com.google.pixel.livewallpaper.imprint.interfaces;

public interface NotificationListener {
    void onNotificationReceived(String notificationPackage);
}
