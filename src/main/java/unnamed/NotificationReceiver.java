/*
 * Receives the custom notification broadcast for its NotificationBroadcaster and forwards the
 * action to each listener, subject to a one-second throttle.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

final class NotificationReceiver extends BroadcastReceiver {
    final NotificationBroadcaster owner;

    public NotificationReceiver(NotificationBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.torvatec.wallpapers.NOTIFICATION_RECEIVED")) {
            NotificationBroadcaster broadcaster = this.owner;
            long now = System.currentTimeMillis();
            // ignore bursts arriving within a second of the previous one
            if (now - broadcaster.lastEventTime > 1000L) {
                String action = intent.getAction();

                Object next;
                // The list is iterated directly, so listeners must not be added or removed from
                // inside onNotification.
                for (Iterator iterator = broadcaster.listeners.iterator(); iterator.hasNext(); ((NotificationListener) next).onNotification(action)) {
                    next = iterator.next();
                }
            }

            // This also runs for dropped broadcasts, so steady traffic keeps the window shut. With
            // the previous event long past, broadcasts at 0, 0.5 and 1.2 s deliver only the first,
            // since 1.2 - 0.5 = 0.7 s.
            broadcaster.lastEventTime = now;
        }

    }
}
