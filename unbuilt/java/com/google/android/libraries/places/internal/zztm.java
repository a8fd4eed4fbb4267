/*
 * Builds against zzts: both constructors pass the zzts default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zztm extends zzabp<zzts, zztm> implements zzada {
    private zztm() {
        super(zzts.zzb);
    }

    zztm(zzrg unused) {
        super(zzts.zzb);
    }
}
