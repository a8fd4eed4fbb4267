/*
 * Reports whether the phone is in a call by re-reading TelephonyManager's call state on each
 * phone-state broadcast, ignoring the intent's own extras.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.google.pixel.livewallpaper.view.interfaces.CallListener;

public class CallController extends ViewController {
    private final CallListener listener;

    public CallController(Context context, CallListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        onCallChange();
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        return new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
    }

    @Override
    protected void onUnregister() {

    }

    private void onCallChange() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the telephony service or a listener, the broadcast is dropped silently.
        if(telephonyManager == null || listener == null) {
            return;
        }

        int status = telephonyManager.getCallState();
        // Ringing and off-hook both count as a call, so the listener gets true from the first ring
        // until the state is idle again.
        listener.onCallChange(status != TelephonyManager.CALL_STATE_IDLE);
    }
}
