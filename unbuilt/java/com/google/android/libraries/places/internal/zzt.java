/*
 * Orders Android Wi-Fi ScanResult objects by signal level, strongest first, through the one shared
 * instance zza.
 */
package com.google.android.libraries.places.internal;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public final class zzt implements Comparator {
    public static final zzt zza = new zzt();

    @Override
    public final int compare(Object o, Object o1) {
        ScanResult first = (ScanResult) o;
        ScanResult second = (ScanResult) o1;
        int ignored = zzu.zza;
        // With levels -40 and -70 the result is -70 - (-40) = -30, so the -40 result sorts first.
        return second.level - first.level;
    }

    private zzt() {
    }
}
