/*
 * Reports to a MuteListener whether the ringer is muted, re-reading the ringer mode from
 * AudioManager on every ringer-mode-changed broadcast.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.google.pixel.livewallpaper.view.interfaces.MuteListener;

public class MuteController extends ViewController {
    private final MuteListener listener;

    public MuteController(Context context, MuteListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        onMuteChange();
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
    }

    @Override
    protected void onUnregister() {

    }

    private void onMuteChange() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The event is dropped when the audio service or the listener is missing.
        if(audioManager == null || listener == null) {
            return;
        }

        // Anything other than RINGER_MODE_NORMAL counts as muted, so silent and vibrate both give
        // true and only normal gives false.
        listener.onMuteChange(audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
    }
}
