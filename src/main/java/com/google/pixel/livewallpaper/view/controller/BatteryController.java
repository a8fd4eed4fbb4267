/*
 * Forwards the battery level from each battery-changed broadcast to a BatteryListener, skipping
 * the call when no listener was given.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.pixel.livewallpaper.view.interfaces.BatteryListener;

public class BatteryController extends ViewController{
    private final BatteryListener listener;

    public BatteryController(Context context, BatteryListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // The filter holds only battery-changed, so this check only guards against any other
        // action reaching the receiver.
        if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
            // The raw EXTRA_LEVEL is passed on without dividing by EXTRA_SCALE, and a missing
            // extra gives 0.
            int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            onBatteryChange(batteryLevel);
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    protected void onUnregister() {

    }

    private void onBatteryChange(int batteryLevel) {
        if (listener == null) {
            return;
        }

        listener.onBatteryLevelChanged(batteryLevel);
    }
}
