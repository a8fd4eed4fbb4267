/*
 * Base class that registers one BroadcastReceiver with a Context and sends its broadcasts to the
 * subclass's onAction through EventReceiver. register builds the filter from createFilter and
 * registers the receiver at most once until unregister runs. unregister calls the onActivate hook
 * before detaching the receiver. Subclasses supply the filter, the action handling, that hook and
 * the isSupported check.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BroadcastWatcher2 {
    private final BroadcastReceiver receiver;
    private final AtomicBoolean registered;
    private final AtomicBoolean enabled;
    protected final Context context;

    public BroadcastWatcher2(Context context) {
        this.receiver = new EventReceiver(this);
        this.context = context;
        this.registered = new AtomicBoolean(false);
        // enabled starts from isSupported(). While it stays false, register asks isSupported again
        // on each call, so support that appears later still allows registration.
        this.enabled = new AtomicBoolean(isSupported());
    }

    public void register(boolean isPrimary) {
        if (!enabled.get()) {
            if (!isSupported()) {
                return;
            }
            enabled.set(true);
        }
        // The registered flag is checked and set under this lock, so concurrent register calls
        // attach the receiver only once.
        synchronized (this) {
            if (!registered.get()) {
                IntentFilter filter = createFilter(isPrimary);
                registerReceiver(context, receiver, filter);
                registered.set(true);
            }
        }
    }

    public synchronized void dispose() {
        unregister();
    }

    protected void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver. Subclasses can
        // override this method and its unregister counterpart.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public final synchronized void unregister() {
        if (registered.get()) {
            onActivate();
            unregisterReceiver(context, receiver);
            registered.set(false);
        }
    }

    protected abstract IntentFilter createFilter(boolean isPrimary);

    public abstract void onAction(Context context, Intent intent, String action);

    protected abstract void onActivate();

    protected abstract boolean isSupported();
}
