/*
 * A builder for zzof; both constructors start it from the shared default zzof.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzoe extends zzabp<zzof, zzoe> implements zzada {
    private zzoe() {
        super(zzof.zzb);
    }

    zzoe(zzns unused) {
        super(zzof.zzb);
    }
}
