/*
 * Builds against zzte: both constructors pass the zzte default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zztb extends zzabp<zzte, zztb> implements zzada {
    private zztb() {
        super(zzte.zzb);
    }

    zztb(zzrg unused) {
        super(zzte.zzb);
    }
}
