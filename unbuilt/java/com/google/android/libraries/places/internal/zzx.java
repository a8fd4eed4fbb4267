package com.google.android.libraries.places.internal;

/**
 * Factory whose zza wraps its three arguments, plus a trailing null, in a new zzw.
 */
public final class zzx implements zzaeu {
    public static zzw zza(zzdj logEventClient, zzdf clientAppInfo, zzcy placesModule) {
        return new zzw(logEventClient, clientAppInfo, placesModule, null);
    }

    @Override
    public final Object zzb() {
        throw null;
    }
}
