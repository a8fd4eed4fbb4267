/*
 * Reports whether a wired or USB headset is connected by checking AudioManager's current output
 * devices each time a headset-plug broadcast with a "state" extra arrives, rather than trusting
 * that extra. The result is kept in isConnected and passed to the HeadsetListener when one exists.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.google.pixel.livewallpaper.view.interfaces.HeadsetListener;

public class HeadsetController extends ViewController {
    private final HeadsetListener listener;
    private boolean isConnected;

    public HeadsetController(Context context, HeadsetListener listener) {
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
            onHeadsetChange();
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    }

    @Override
    protected void onUnregister() {

    }

    private void onHeadsetChange() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // Reset before the scan, so a device unplugged since the last broadcast reads as
        // disconnected; the first matching output sets it and ends the loop.
        isConnected = false;
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            // Only these three output types mean connected; Bluetooth and other outputs are not
            // counted.
            if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET ||
                    device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                isConnected = true;
                break;
            }
        }

        if (listener != null) {
            listener.onHeadsetChange(isConnected);
        }
    }
}
