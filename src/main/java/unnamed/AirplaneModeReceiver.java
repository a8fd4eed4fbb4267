/*
 * Reports airplane mode to a ToggleListener by reading the system setting whenever the
 * airplane-mode broadcast carries a "state" extra, and once at start if asked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

public class AirplaneModeReceiver extends BaseReceiver {

    private final ToggleListener listener;

    public AirplaneModeReceiver(Context context, ToggleListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (intent.hasExtra("state")) {
            dispatchState();
        }
    }

    @Override
    public void start(boolean fireOnStart) {
        // The base start runs first, then the current value is pushed so the listener has a state
        // before any broadcast arrives.
        super.start(fireOnStart);

        if (fireOnStart) {
            dispatchState();
        }
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        return new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    }

    private void dispatchState() {
        if (listener == null) {
            return;
        }

        // Reads the setting instead of the broadcast extra, so start-time and broadcast reports
        // work the same way; any non-zero value means on, and an unset value defaults to 0, giving
        // false.
        boolean airplaneMode = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        listener.onToggle(airplaneMode);
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {}
}
