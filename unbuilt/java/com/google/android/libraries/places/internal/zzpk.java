/*
 * Wraps zzpm.zzb; zzpm.zzd creates one with a null zzns marker.
 */
package com.google.android.libraries.places.internal;

public final class zzpk extends zzabp<zzpm, zzpk> implements zzada {
    private zzpk() {
        super(zzpm.zzb);
    }

    zzpk(zzns marker) {
        super(zzpm.zzb);
    }
}
