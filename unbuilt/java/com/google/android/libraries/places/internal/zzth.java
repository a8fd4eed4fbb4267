/*
 * Builds against zzti: both constructors pass the zzti default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzth extends zzabp<zzti, zzth> implements zzada {
    private zzth() {
        super(zzti.zzb);
    }

    zzth(zzrg unused) {
        super(zzti.zzb);
    }
}
