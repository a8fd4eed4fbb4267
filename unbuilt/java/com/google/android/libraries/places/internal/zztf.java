/*
 * Builds against zztg: both constructors pass the zztg default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zztf extends zzabp<zztg, zztf> implements zzada {
    private zztf() {
        super(zztg.zzb);
    }

    zztf(zzrg unused) {
        super(zztg.zzb);
    }
}
