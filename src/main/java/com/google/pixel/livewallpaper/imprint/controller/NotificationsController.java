/*
 * Listens from construction for a permission-guarded broadcast and forwards it to the registered
 * listeners. The receiver is registered once in the constructor and unregistered by destroy(). A
 * broadcast is forwarded only if more than a second has passed since the previous broadcast.
 * Listeners receive the intent's action string.
 */
package com.google.pixel.livewallpaper.imprint.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.pixel.livewallpaper.imprint.interfaces.NotificationListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationsController {

  public static final String NOTIFICATION_RECEIVED =
      "com.torvatec.wallpapers.NOTIFICATION_RECEIVED";
  private static final String PERMISSION = "com.torvatec.wallpapers.notifications";



  private boolean isRegistered = false;

  private List<NotificationListener> registeredListeners;
  private NotificationReceiver broadcastReceiver = new NotificationReceiver();
  private long lastTimeChecked;
  private final Context context;

  public NotificationsController(final Context contextParam) {
    context = contextParam;
    registeredListeners = new ArrayList<>();
    // The throttle is measured from creation time, so a broadcast in the first second is dropped.
    lastTimeChecked = System.currentTimeMillis();

    IntentFilter mFilter = new IntentFilter(NOTIFICATION_RECEIVED);
    Log.i("NotificationController", "Notification controller created.");
    context.registerReceiver(broadcastReceiver, mFilter, PERMISSION, null);
    isRegistered = true;
  }

  public void destroy() {
    // The flag makes repeated destroy calls harmless. Nothing registers the receiver again
    // afterward.
    if (isRegistered) {
      context.unregisterReceiver(broadcastReceiver);
      registeredListeners.clear();
      isRegistered = false;
    }
  }


  private void sendEvent(String packageName) {
    for (NotificationListener listener : registeredListeners) {
      listener.onNotificationReceived(packageName);
    }
  }

  public void addListener(NotificationListener listener) {
    registeredListeners.add(listener);
  }

  public void removeListener(NotificationListener listener) {
    registeredListeners.remove(listener);
  }

  class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(NOTIFICATION_RECEIVED)) {
        //Only forward events more than a second apart
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTimeChecked > 1000) {
          sendEvent(intent.getAction());
        }
        // Dropped broadcasts also reset the clock. Example: broadcasts at 1.5 s and 2 s after
        // creation mean the first is forwarded and the second is dropped, because it came only 0.5
        // s later.
        lastTimeChecked = currentTime;
      }

    }

  }


}
