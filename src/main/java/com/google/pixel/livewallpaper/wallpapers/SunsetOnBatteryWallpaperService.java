/*
 * A wallpaper service that feeds battery-change and power connect or disconnect broadcasts to a
 * BatteryReceiver and renders with a SunsetRenderer built from the app field. onCreateApplication
 * first primes the receiver with the current battery intent and then registers it for later
 * changes. onDestroy unregisters the receiver only if registration took place.
 */
package com.google.pixel.livewallpaper.wallpapers;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.BaseWallpaperService;
import unnamed.BatteryReceiver;
import unnamed.MathUtil;
import unnamed.SunsetRenderer;
import unnamed.WallpaperRenderer4;

public class SunsetOnBatteryWallpaperService extends BaseWallpaperService {
    private final BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    private boolean batteryReceiverRegistered;

    @Override
    public final void onCreateApplication() {
        super.onCreateApplication();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Read the current sticky battery state before listening for changes
        Intent h = MathUtil.registerReceiver(this, null, intentFilter);
        // A null result means no battery state is available yet, so priming is skipped.
        if (h != null) {
            this.batteryReceiver.onReceive(this, h);
        }
        MathUtil.registerReceiver(this, this.batteryReceiver, intentFilter);
        // This flag guards onDestroy, because unregisterReceiver throws IllegalArgumentException
        // for a receiver that was never registered.
        this.batteryReceiverRegistered = true;
    }

    @Override
    public final WallpaperRenderer4 createRenderer() {
        return new SunsetRenderer(this.app);
    }

    @Override
    public final void onDestroy() {
        if (this.batteryReceiverRegistered) {
            unregisterReceiver(this.batteryReceiver);
        }
        super.onDestroy();
    }
}
