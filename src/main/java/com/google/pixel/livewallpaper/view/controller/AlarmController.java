package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.AlarmClock;

import com.google.pixel.livewallpaper.view.interfaces.AlarmListener;

public class AlarmController extends ViewController {
    private final AlarmListener listener;

    public AlarmController(Context context, AlarmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        // Only dismiss and snooze are registered, so every action other than snooze passes false,
        // as a dismissal.
        onAlarmChange(action.equals(AlarmClock.ACTION_SNOOZE_ALARM));
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        // Both alarm actions share one receiver, and onBroadcastReceived tells them apart by
        // action.
        IntentFilter filter = new IntentFilter(AlarmClock.ACTION_DISMISS_ALARM);
        filter.addAction(AlarmClock.ACTION_SNOOZE_ALARM);
        return filter;
    }

    @Override
    protected void onUnregister() {

    }

    private void onAlarmChange(boolean snooze) {
        if (listener == null) {
            return;
        }

        listener.onAlarmChange(snooze);
    }
}
