/*
 * Registers a NotificationReceiver for one custom broadcast action as soon as it is constructed,
 * and holds the listeners that receiver calls. lastEventTime starts at construction time, so a
 * broadcast in the first second afterwards is not passed on.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class NotificationBroadcaster {
    public final Context context;
    public final List listeners;
    public long lastEventTime;
    public boolean registered = false;
    /**
     * Field initializers run before the constructor body, so this receiver exists by the time it
     * is registered.
     */
    public final NotificationReceiver receiver = new NotificationReceiver(this);

    public NotificationBroadcaster(Context context) {
        this.context = context;
        this.listeners = new ArrayList();
        this.lastEventTime = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter("com.torvatec.wallpapers.NOTIFICATION_RECEIVED");
        // From API 33 an export flag is required. The permission string limits which senders get
        // delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.receiver, filter, "com.torvatec.wallpapers.notifications", null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this.receiver, filter, "com.torvatec.wallpapers.notifications", null);
        }

        this.registered = true;
    }
}
