/*
 * Relays a broadcast inside the app: it reads the notification colour extra and sends it again
 * through LocalBroadcastManager under the NEW_NOTIFICATION action, so only receivers in this
 * process get it.
 */
package com.google.pixel.livewallpaper.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationsReceiver extends BroadcastReceiver {
  public NotificationsReceiver() {
  }

  @Override
  public final void onReceive(Context context, Intent receivedIntent) {
    // A missing extra yields 0, which is passed on unchanged.
    int extra = receivedIntent.getIntExtra("notification_color", 0);
    Intent intent = new Intent();
    intent.setAction("com.google.pixel.livewallpaper.NEW_NOTIFICATION");
    intent.putExtra("notification_color", extra);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    Integer.toHexString(extra);
  }
}
