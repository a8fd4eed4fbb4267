/*
 * Builder for zzsc; both constructors start from zzsc.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrz extends zzabp<zzsc, zzrz> implements zzada {
    private zzrz() {
        super(zzsc.zzb);
    }

    zzrz(zzrg ignored) {
        super(zzsc.zzb);
    }
}
