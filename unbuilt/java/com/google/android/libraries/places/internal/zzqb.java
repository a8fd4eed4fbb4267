/*
 * Wraps zzqc.zzb, the same instance whichever of the two constructors runs.
 */
package com.google.android.libraries.places.internal;

public final class zzqb extends zzabp<zzqc, zzqb> implements zzada {
    private zzqb() {
        super(zzqc.zzb);
    }

    zzqb(zzpp marker) {
        super(zzqc.zzb);
    }
}
