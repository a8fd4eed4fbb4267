/*
 * Builder for zzrt; both constructors start from zzrt.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrp extends zzabp<zzrt, zzrp> implements zzada {
    private zzrp() {
        super(zzrt.zzb);
    }

    zzrp(zzrg ignored) {
        super(zzrt.zzb);
    }
}
