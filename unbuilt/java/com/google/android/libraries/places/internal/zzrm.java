/*
 * Builder for zzro; both constructors start from zzro.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrm extends zzabp<zzro, zzrm> implements zzada {
    private zzrm() {
        super(zzro.zzb);
    }

    zzrm(zzrg ignored) {
        super(zzro.zzb);
    }
}
