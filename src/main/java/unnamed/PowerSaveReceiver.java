/*
 * Reports the system power save mode to a PowerSaveListener. It listens for the power save change
 * broadcast and reads the actual mode from PowerManager each time. dispatchState keeps the last
 * value it saw and calls the listener only when that value really changes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class PowerSaveReceiver extends BaseReceiver {

    private final PowerSaveListener listener;

    private PowerManager powerManager;

    private AtomicBoolean powerSaveState;

    public PowerSaveReceiver(Context context, PowerSaveListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected boolean isAvailable() {
        // Created lazily because this method first runs from the superclass constructor, before
        // this class's constructor body.
        if (powerSaveState == null) {
            powerSaveState = new AtomicBoolean(false);
        }

        if (powerManager == null) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }

        return (powerManager != null);
    }

    @Override
    protected void onStop() {
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (action.equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
            boolean enabled = powerManager.isPowerSaveMode();
            dispatchState(enabled, true);
        }
    }

    @Override
    protected IntentFilter createFilter(boolean dispatch) {
        // On start the current mode is recorded; the listener hears it only when dispatch is true
        // and the mode differs from the stored value, which starts false.
        dispatchState(powerManager.isPowerSaveMode(), dispatch);
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    private void dispatchState(boolean state, boolean notify) {
        if (powerSaveState.get() == state) {
            return;
        }

        powerSaveState.set(state);

        if (listener != null && notify) {
            listener.onPowerSaveChanged(state);
        }
    }
}
