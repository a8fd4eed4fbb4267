/*
 * Builder for zzry; both constructors start from zzry.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrw extends zzabp<zzry, zzrw> implements zzada {
    private zzrw() {
        super(zzry.zzb);
    }

    zzrw(zzrg ignored) {
        super(zzry.zzb);
    }
}
