/*
 * Sends the current wall-clock time in milliseconds to a TimeChangeListener when the system time
 * or time zone is changed, and also when onRegister runs with firstRun true. onRegister both fires
 * that initial update and returns the filter for the two actions.
 */
package com.google.pixel.livewallpaper.view.controller;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.pixel.livewallpaper.view.interfaces.TimeChangeListener;

public class TimeChangeController extends ViewController {
    private static final String TAG = TimeChangeController.class.toString();

    private final TimeChangeListener listener;

    public TimeChangeController(Context context,
                                TimeChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean init() {
        return true;
    }

    @Override
    void onBroadcastReceived(Context context, Intent intent, String action) {
        if (action.equals(Intent.ACTION_TIME_CHANGED) || action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
            // Broadcasts always fire, and the time passed is read now, not taken from the intent.
            updateTimeChangeState(System.currentTimeMillis(), /*fireStraightAway=*/true);
        }
    }

    @Override
    protected IntentFilter onRegister(boolean firstRun) {
        updateTimeChangeState(System.currentTimeMillis(), firstRun);

        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    @Override
    protected void onUnregister() {

    }

    /**
     * With fireStraightAway false the call does nothing, which is how registrations after the
     * first skip the initial update.
     */
    private void updateTimeChangeState(long newTimeMillis, boolean fireStraightAway) {
        if (listener != null && fireStraightAway) {
            listener.onTimeChangeListener(newTimeMillis);
        }
    }
}
