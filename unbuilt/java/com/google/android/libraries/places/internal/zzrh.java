/*
 * Builder for zzri; both constructors start from zzri.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrh extends zzabp<zzri, zzrh> implements zzada {
    private zzrh() {
        super(zzri.zzb);
    }

    zzrh(zzrg ignored) {
        super(zzri.zzb);
    }
}
