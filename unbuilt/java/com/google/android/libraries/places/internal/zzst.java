/*
 * Builds against zzsu: both constructors pass the zzsu default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzst extends zzabp<zzsu, zzst> implements zzada {
    private zzst() {
        super(zzsu.zzb);
    }

    zzst(zzrg unused) {
        super(zzsu.zzb);
    }
}
