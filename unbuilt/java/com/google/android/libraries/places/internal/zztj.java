/*
 * Builds against zztl: both constructors pass the zztl default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zztj extends zzabp<zztl, zztj> implements zzada {
    private zztj() {
        super(zztl.zzb);
    }

    zztj(zzrg unused) {
        super(zztl.zzb);
    }
}
