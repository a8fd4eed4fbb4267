// Stand-in for Torus's PowerSaveController (com.google.android.torus, not published): follows
// PowerManager's power-save mode through its change broadcast and tells the listener; with
// deferStateChangeUntilWake a change seen while the screen is off is applied at screen-on.
package com.google.android.torus.utils.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class PowerSaveController {
    public interface PowerSaveListener {
        void onPowerSaveModeChanged(boolean isPowerSaveMode);
    }

    private final Context context;
    private final PowerSaveListener listener;
    private final PowerManager powerManager;
    private boolean powerSaving;
    private boolean defer;
    private boolean started;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (defer && !powerManager.isInteractive() && !Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                return;
            }
            update();
        }
    };

    public PowerSaveController(Context context, PowerSaveListener listener) {
        this.context = context;
        this.listener = listener;
        powerManager = context.getSystemService(PowerManager.class);
        powerSaving = powerManager != null && powerManager.isPowerSaveMode();
    }

    public boolean isPowerSaving() {
        return powerSaving;
    }

    public void start(boolean deferStateChangeUntilWake) {
        defer = deferStateChangeUntilWake;
        if (!started) {
            IntentFilter filter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            started = true;
        }
        update();
    }

    public void stop() {
        if (started) {
            context.unregisterReceiver(receiver);
            started = false;
        }
    }

    private void update() {
        boolean now = powerManager != null && powerManager.isPowerSaveMode();
        if (now != powerSaving) {
            powerSaving = now;
            listener.onPowerSaveModeChanged(now);
        }
    }
}
