/*
 * Reports airplane mode to an AirplaneModeListener as a boolean, once when resume runs with
 * firstRun true and again on each airplane-mode-changed broadcast that carries a "state" extra. In
 * both cases the value is read from the system setting, not from the broadcast's extra.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.google.pixel.livewallpaper.view.interfaces.AirplaneModeListener;

public class AirplaneModeController extends ViewController{
    private final AirplaneModeListener listener;

    public AirplaneModeController(Context context, AirplaneModeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        if (intent.hasExtra("state")) {
            onAirplaneModeChange();
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    }

    @Override
    protected void onUnregister() {

    }

    public void resume(boolean firstRun) {
        super.resume(firstRun);
        if (firstRun) {
            onAirplaneModeChange();
        }
    }

    private void onAirplaneModeChange() {
        if (listener == null) {
            return;
        }

        // A missing setting falls back to 0, which reads as off; any nonzero value counts as on.
        boolean flightModeIsOn = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        listener.onAirplaneModeChange(flightModeIsOn);
    }
}
