/*
 * Builder for zzrv; both constructors start from zzrv.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzru extends zzabp<zzrv, zzru> implements zzada {
    private zzru() {
        super(zzrv.zzb);
    }

    zzru(zzrg ignored) {
        super(zzrv.zzb);
    }
}
