/*
 * A builder for zzod; both constructors start it from the shared default zzod.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzoc extends zzabp<zzod, zzoc> implements zzada {
    private zzoc() {
        super(zzod.zzb);
    }

    zzoc(zzns unused) {
        super(zzod.zzb);
    }
}
