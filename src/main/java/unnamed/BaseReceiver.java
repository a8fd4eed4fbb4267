/*
 * Wraps one Android BroadcastReceiver in a start/stop lifecycle: subclasses say through
 * isAvailable whether it may run, build the filter in createFilter and handle each broadcast in
 * onAction. The enabled and registered flags, changed under the instance lock, stop start from
 * registering twice and stop from unregistering a receiver that was never registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseReceiver {

    protected Context context;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are dropped, so onAction never sees a null action.
            if (intent.getAction() == null) {
                return;
            }

            onAction(context, intent, intent.getAction());
        }
    };
    private AtomicBoolean registered;
    private AtomicBoolean enabled;

    BaseReceiver(Context context) {
        this.context = context;
        this.registered = new AtomicBoolean(false);
        // isAvailable runs inside this constructor, before any subclass constructor body has set
        // its fields.
        this.enabled = new AtomicBoolean(isAvailable());
    }

    abstract void onAction(Context context, Intent intent, String action);

    protected abstract boolean isAvailable();

    public synchronized void start(boolean dispatch) {
        // A receiver that was unavailable at construction is checked again on each start.
        if (!enabled.get()) {
            if (!isAvailable()) {
                return;
            }

            enabled.set(true);
        }

        if (!registered.get()) {
            // dispatch lets createFilter decide whether to report the current state when
            // registration happens.
            IntentFilter filter = createFilter(dispatch);
            registerReceiver(context, receiver, filter);
            registered.set(true);
        }
    }

    public synchronized void stop() {
        if (registered.get()) {
            onStop();
            unregisterReceiver(context, receiver);
            registered.set(false);
        }
    }

    public synchronized void close() {
        stop();
    }

    protected abstract IntentFilter
    createFilter(boolean dispatch);

    protected abstract void onStop();

    protected void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    protected void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
