package com.google.pixel.livewallpaper.utils;

import android.util.Log;

import com.google.pixel.livewallpaper.common.BuildConfig;

/** Debug log of the app: writes only while the build's debug flag is set. */
public class Console {
    public static void log(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
