package com.google.pixel.livewallpaper.view.interfaces;

/** Receives alarm state changes. */
public interface AlarmListener {
    /** Fired when the alarm state changes. */
    void onAlarmChange(boolean isAlarmSet);
}
