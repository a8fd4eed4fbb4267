/*
 * Wraps zzqi.zzb; the zzpp marker of the second constructor is not read.
 */
package com.google.android.libraries.places.internal;

public final class zzqh extends zzabp<zzqi, zzqh> implements zzada {
    private zzqh() {
        super(zzqi.zzb);
    }

    zzqh(zzpp marker) {
        super(zzqi.zzb);
    }
}
