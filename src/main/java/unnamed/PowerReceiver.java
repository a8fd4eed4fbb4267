/*
 * Tracks charging state for a TapListener from two sources: a query of the sticky battery
 * broadcast when the filter is built, and power connected or disconnected broadcasts afterwards.
 * Both paths store the value in connected and may forward it. connected is created in isAvailable,
 * so that method has to run before createFilter or onAction, or the set call meets a null field.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class PowerReceiver extends BaseReceiver {

    private AtomicBoolean connected;
    private final TapListener listener;

    public PowerReceiver(Context context, TapListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean isAvailable() {
        // Initialize if invalid.
        if (connected == null) {
            connected = new AtomicBoolean(false);
        }

        return true;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (action.equals(Intent.ACTION_POWER_DISCONNECTED) ||
            action.equals(Intent.ACTION_POWER_CONNECTED)) {
            // A connect broadcast gives true and a disconnect gives false, always forwarded; the
            // battery status is not consulted here.
            dispatch(action.equals(Intent.ACTION_POWER_CONNECTED), true);
        }
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        // The sticky flag decides whether the queried state is also sent to the listener or only
        // stored.
        queryState(sticky);

        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        return filter;
    }

    private void queryState(boolean dispatch) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver just returns the current sticky battery intent. Only
        // charging or full status count as charging, so a plugged device reporting not-charging
        // gives false.
        Intent intent = context.registerReceiver(null, filter);

        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        final boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;

        connected.set(charging);

        if (listener != null && dispatch) {
            listener.onTapChanged(charging);
        }
    }

    private void dispatch(boolean charging, boolean dispatch) {
        connected.set(charging);

        if (listener != null && dispatch) {
            listener.onTapChanged(charging);
        }
    }

    @Override
    protected void onStop() {
    }
}
