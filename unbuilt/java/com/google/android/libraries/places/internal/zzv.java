/*
 * The static zza builds a new zzu from the given WifiManager and zza clock.
 */
package com.google.android.libraries.places.internal;

import android.net.wifi.WifiManager;

public final class zzv implements zzaeu {
    public static zzu zza(WifiManager wifiManager, zza clock) {
        return new zzu(wifiManager, clock);
    }

    @Override
    public final Object zzb() {
        throw null;
    }
}
