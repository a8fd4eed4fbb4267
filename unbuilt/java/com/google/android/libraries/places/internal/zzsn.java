/*
 * Builds against zzsq: both constructors pass the zzsq default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsn extends zzabp<zzsq, zzsn> implements zzada {
    private zzsn() {
        super(zzsq.zzb);
    }

    zzsn(zzrg unused) {
        super(zzsq.zzb);
    }
}
