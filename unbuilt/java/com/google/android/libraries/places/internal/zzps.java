/*
 * Wraps zzpv.zzb; zzpv.zzd builds one with a null zzpp marker.
 */
package com.google.android.libraries.places.internal;

public final class zzps extends zzabp<zzpv, zzps> implements zzada {
    private zzps() {
        super(zzpv.zzb);
    }

    zzps(zzpp marker) {
        super(zzpv.zzb);
    }
}
