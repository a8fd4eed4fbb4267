/*
 * Builds against zzsk: both constructors pass the zzsk default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsf extends zzabp<zzsk, zzsf> implements zzada {
    private zzsf() {
        super(zzsk.zzb);
    }

    zzsf(zzrg unused) {
        super(zzsk.zzb);
    }
}
