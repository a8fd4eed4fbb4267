/*
 * Builds against zzsz: both constructors pass the zzsz default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsy extends zzabp<zzsz, zzsy> implements zzada {
    private zzsy() {
        super(zzsz.zzb);
    }

    zzsy(zzrg unused) {
        super(zzsz.zzb);
    }
}
