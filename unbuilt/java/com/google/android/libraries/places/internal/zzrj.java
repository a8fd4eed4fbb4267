/*
 * Builder for zzrl; both constructors start from zzrl.zzb, whatever zzrg value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzrj extends zzabp<zzrl, zzrj> implements zzada {
    private zzrj() {
        super(zzrl.zzb);
    }

    zzrj(zzrg ignored) {
        super(zzrl.zzb);
    }
}
