/*
 * A builder for zzok; both constructors start it from the shared default zzok.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzoj extends zzabp<zzok, zzoj> implements zzada {
    private zzoj() {
        super(zzok.zzb);
    }

    zzoj(zzns unused) {
        super(zzok.zzb);
    }
}
