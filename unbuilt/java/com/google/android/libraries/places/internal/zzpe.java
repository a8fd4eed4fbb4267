/*
 * Wraps zzpf.zzb. zzpf.zzd builds one through the marker constructor, passing null.
 */
package com.google.android.libraries.places.internal;

public final class zzpe extends zzabp<zzpf, zzpe> implements zzada {
    private zzpe() {
        super(zzpf.zzb);
    }

    zzpe(zzns marker) {
        super(zzpf.zzb);
    }
}
