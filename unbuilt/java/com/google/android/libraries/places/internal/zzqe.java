/*
 * Wraps zzqf.zzb; zzqf.zzd creates one through the marker constructor, passing null.
 */
package com.google.android.libraries.places.internal;

public final class zzqe extends zzabp<zzqf, zzqe> implements zzada {
    private zzqe() {
        super(zzqf.zzb);
    }

    zzqe(zzpp marker) {
        super(zzqf.zzb);
    }
}
