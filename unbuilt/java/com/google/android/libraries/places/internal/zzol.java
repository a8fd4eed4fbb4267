/*
 * A builder for zzom; both constructors start it from the shared default zzom.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzol extends zzabp<zzom, zzol> implements zzada {
    private zzol() {
        super(zzom.zzb);
    }

    zzol(zzns unused) {
        super(zzom.zzb);
    }
}
