package com.google.pixel.livewallpaper.view.controller;

import android.app.AlarmManager;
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
        // A change of the next alarm passes whether an alarm is set; of the other actions, only
        // snooze passes true, and a dismissal false.
        onAlarmChange(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED.equals(action)
                ? ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                        .getNextAlarmClock() != null
                : action.equals(AlarmClock.ACTION_SNOOZE_ALARM));
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        // All alarm actions share one receiver, and onBroadcastReceived tells them apart by
        // action. Only the next-alarm change is actually broadcast by the system.
        IntentFilter filter = new IntentFilter(AlarmClock.ACTION_DISMISS_ALARM);
        filter.addAction(AlarmClock.ACTION_SNOOZE_ALARM);
        filter.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);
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
