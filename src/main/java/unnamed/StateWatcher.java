/*
 * Reports whether the device is charging to a BooleanSink. When createFilter is called with notify
 * set, it reads the current state from the sticky battery broadcast. After that it follows the
 * power-connected and power-disconnected broadcasts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tells the service when the device starts or stops charging.
 */
public final class StateWatcher extends BroadcastWatcher2 {
    private final BooleanSink listener;

    public StateWatcher(Context context, BooleanSink listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final IntentFilter createFilter(boolean notify) {
        // The sticky battery broadcast gives the state at registration.
        if (notify) {
            // Registering a null receiver only returns the last sticky battery intent, or null if
            // there is none; no receiver stays registered.
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                // A missing status extra gives -1, which counts as not charging; a full battery
                // counts as charging too.
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                listener.onStateChanged(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
            }
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        // Connected maps to true and disconnected to false; any other action is ignored.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            listener.onStateChanged(true);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            listener.onStateChanged(false);
        }
    }

    @Override
    protected final void onActivate() {
    }

    @Override
    protected final boolean isSupported() {
        return true;
    }
}
