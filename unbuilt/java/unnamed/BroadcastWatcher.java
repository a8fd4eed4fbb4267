/*
 * Base for receivers that watch system broadcasts, where subclasses decide whether the watch can
 * work and which intents to match. register() rechecks availability if it was false at
 * construction and registers the receiver only once. unregister() removes the receiver only if it
 * is registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BroadcastWatcher {
    public final Context context;
    private final BroadcastReceiver receiver;
    private final AtomicBoolean registered;
    private final AtomicBoolean available;

    public BroadcastWatcher(Context context) {
        this.context = context;
        this.registered = new AtomicBoolean(false);
        this.receiver = new ChangeReceiver(this);
        // checkAvailable runs here, before any subclass constructor body has run.
        this.available = new AtomicBoolean(this.checkAvailable());
    }

    public final void register(boolean fallback) {
        if (!available.get()) {
            if (!checkAvailable())
                return;
            available.set(true);
        }

        if (!registered.get()) {
            var filter = createIntentFilter();

            // On Android 13 and later, receivers registered through a context take an explicit
            // export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter,
                        Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered.set(true);
        }
    }

    public final synchronized void unregister() {
        // This check keeps repeat calls away from unregisterReceiver, which throws for a receiver
        // that is not registered.
        if (registered.get()) {
            context.unregisterReceiver(receiver);
            registered.set(false);
        }
    }

    protected abstract boolean checkAvailable();

    protected abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent, String action);
}
