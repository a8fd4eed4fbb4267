/*
 * Wraps zzqj.zzb; zzqj.zzd builds one with a null zzpp marker.
 */
package com.google.android.libraries.places.internal;

public final class zzqg extends zzabp<zzqj, zzqg> implements zzada {
    private zzqg() {
        super(zzqj.zzb);
    }

    zzqg(zzpp marker) {
        super(zzqj.zzb);
    }
}
