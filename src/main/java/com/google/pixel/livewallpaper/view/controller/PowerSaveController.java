/*
 * Reports whether battery saver is on to the listener, reading the value from PowerManager on the
 * first resume and again whenever the mode-changed broadcast arrives.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.google.pixel.livewallpaper.view.interfaces.PowerSaveListener;

/**
 * Tells the listener when battery saver turns on or off (and the current state on the first
 * run).
 */
public class PowerSaveController extends ViewController {
    private final PowerSaveListener listener;
    private PowerManager powerManager;

    public PowerSaveController(Context context, PowerSaveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // The broadcast's extras are not read; the state is asked of PowerManager each time.
        if (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(action)) {
            notifyState();
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        // The first resume reports the current mode directly, before any change broadcast arrives.
        if (firstRun) {
            notifyState();
        }
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    @Override
    protected void onUnregister() {
    }

    private void notifyState() {
        if (listener != null && powerManager != null) {
            listener.onPowerSaveModeChanged(powerManager.isPowerSaveMode());
        }
    }
}
