/*
 * Turns charger broadcasts into a boolean for the listener: connect gives true, disconnect false,
 * and on the first resume the sticky battery intent gives the current plug state. The base class
 * sends both that intent and later broadcasts through onBroadcastReceived.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.pixel.livewallpaper.view.interfaces.ChargingListener;

/**
 * Tells the listener when a charger is connected or disconnected; on the first run the sticky
 * battery broadcast gives the current state.
 */
public class ChargingController extends ViewController {
    private final ChargingListener listener;

    public ChargingController(Context context, ChargingListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        if (listener == null || action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_POWER_CONNECTED:
                listener.onChargingStateChanged(true);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                listener.onChargingStateChanged(false);
                break;
            // EXTRA_PLUGGED is 0 on battery and nonzero for any charger type, so a missing extra
            // also reads as not charging.
            case Intent.ACTION_BATTERY_CHANGED:
                listener.onChargingStateChanged(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Only the first resume adds the battery intent, so later resumes report just the connect
        // and disconnect broadcasts that follow.
        if (firstRun) {
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        }
        return filter;
    }

    @Override
    protected void onUnregister() {
    }
}
