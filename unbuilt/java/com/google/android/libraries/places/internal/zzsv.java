/*
 * Builds against zzsw: both constructors pass the zzsw default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsv extends zzabp<zzsw, zzsv> implements zzada {
    private zzsv() {
        super(zzsw.zzb);
    }

    zzsv(zzrg unused) {
        super(zzsw.zzb);
    }
}
