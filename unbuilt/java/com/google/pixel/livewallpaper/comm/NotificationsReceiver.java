package com.google.pixel.livewallpaper.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BroadcastManager;

public class NotificationsReceiver extends BroadcastReceiver {
  public NotificationsReceiver() {
  }

  /**
   * Forwards an incoming notification color to listeners under the app's own action.
   */
  @Override
  public final void onReceive(Context context, Intent receivedIntent) {
    // A missing extra becomes 0, and that 0 is forwarded like any real color.
    int extra = receivedIntent.getIntExtra("notification_color", 0);
    Intent intent = new Intent();
    intent.setAction("com.google.pixel.livewallpaper.NEW_NOTIFICATION");
    intent.putExtra("notification_color", extra);
    BroadcastManager.getInstance(context).sendBroadcast(intent);
    // The returned string is discarded.
    Integer.toHexString(extra);
  }
}
