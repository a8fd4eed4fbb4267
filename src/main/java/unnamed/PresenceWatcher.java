package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Tells the service when power-save mode turns on or off, so its renderer can lower the frame
 * rate.
 */
public final class PresenceWatcher extends BroadcastWatcher2 {
    private final EnabledSetter listener;
    private PowerManager powerManager;

    public PresenceWatcher(Context context, EnabledSetter listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final IntentFilter createFilter(boolean notify) {
        // The current mode is reported at registration only when asked for.
        if (notify) {
            listener.setEnabledState(powerManager.isPowerSaveMode());
        }
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        if (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(action)) {
            listener.setEnabledState(powerManager.isPowerSaveMode());
        }
    }

    @Override
    protected final void onActivate() {
    }

    @Override
    protected final boolean isSupported() {
        // Runs from the base constructor, before this constructor's body.
        if (powerManager == null) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }
        return powerManager != null;
    }
}
