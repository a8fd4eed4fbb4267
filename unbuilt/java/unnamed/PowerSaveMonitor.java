/*
 * Keeps the system power-save flag in sync through ACTION_POWER_SAVE_MODE_CHANGED broadcasts. The
 * PowerManager is fetched when availability is checked, and the flag is first read from
 * isPowerSaveMode when the filter is built at registration. Each matching broadcast reads it
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PowerSaveMonitor extends BroadcastWatcher {
    /**
     * checkAvailable runs from the superclass constructor before this class's body, so these
     * fields must stay without initializers, or the values set there would be overwritten.
     */
    private AtomicBoolean powerSaveState;
    private PowerManager powerManager;

    public PowerSaveMonitor(Context context) {
        super(context);
    }

    private void setPowerSaveState(boolean state) {
        if(powerSaveState == null || powerSaveState.get() == state) return;
        powerSaveState.set(state);
    }

    @Override
    protected boolean checkAvailable() {
        if (powerSaveState == null)
            powerSaveState = new AtomicBoolean(false);

        if(powerManager == null) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }

        return powerManager != null;
    }

    @Override
    public void onReceive(Intent intent, String action) {
        if(gfh.b(action, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
            if(powerManager != null) {
                setPowerSaveState(powerManager.isPowerSaveMode());
            }
        }
    }

    @Override
    protected IntentFilter createIntentFilter() {
        if(powerManager != null) {
            setPowerSaveState(powerManager.isPowerSaveMode());
        }
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    public boolean isPowerSaveActive(){
        // Reports false until checkAvailable has created the flag.
        if(powerSaveState != null) {
            return powerSaveState.get();
        }
        return false;
    }

}
