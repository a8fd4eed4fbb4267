/*
 * Registers a broadcast receiver for one notification action, restricted to senders that hold a
 * given permission string, and passes each accepted broadcast's action to the listeners. The timer
 * starts at construction, and a broadcast within 1000 ms of the previous one is dropped. stop
 * hands the receiver to ku.a(context).a and clears the listeners.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NotificationController {

  private final Context context;
  private NotificationReceiver receiver = new NotificationReceiver();
  private long lastReceivedMillis;

  private List<NotificationListener> listeners;

  public NotificationController(Context context) {
    this.context = context;
    listeners = new ArrayList<>();
    lastReceivedMillis = System.currentTimeMillis();
    IntentFilter filter = new IntentFilter(
        "com.torvatec.wallpapers.NOTIFICATION_RECEIVED");
    Log.i("NotificationController", "Notification controller created.");
    // With a null scheduler, onReceive runs on the main thread.
    context.registerReceiver(receiver, filter, "com.torvatec.wallpapers.notifications", null);
  }

  public void stop() {
    ku.a(context).a(receiver);
    listeners.clear();
  }

  private void notifyListeners(String action) {
    for (NotificationListener listener : listeners) {
      listener.onNotification(action);
    }
  }

  public void addListener(NotificationListener listener) {
    listeners.add(listener);
  }

  public void removeListener(NotificationListener listener) {
    listeners.remove(listener);
  }

  class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context pContext, Intent intent) {
      if (intent.getAction().equals("com.torvatec.wallpapers.NOTIFICATION_RECEIVED")) {
        long currentTimeMillis = System.currentTimeMillis();
        // For events 2000, 2600 and 3700 ms after construction, the first and third pass and the
        // second is dropped; the time is recorded even for dropped broadcasts, so a steady stream
        // every 900 ms never passes.
        if (currentTimeMillis - lastReceivedMillis > 1000) {
          notifyListeners(intent.getAction());
        }
        lastReceivedMillis = currentTimeMillis;
      }
    }
  }
}
