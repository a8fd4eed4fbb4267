/*
 * Builds against zzsm: both constructors pass the zzsm default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsl extends zzabp<zzsm, zzsl> implements zzada {
    private zzsl() {
        super(zzsm.zzb);
    }

    zzsl(zzrg unused) {
        super(zzsm.zzb);
    }
}
