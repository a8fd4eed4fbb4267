/*
 * Builds against zzss: both constructors pass the zzss default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsr extends zzabp<zzss, zzsr> implements zzada {
    private zzsr() {
        super(zzss.zzb);
    }

    zzsr(zzrg unused) {
        super(zzss.zzb);
    }
}
