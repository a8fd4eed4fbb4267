/*
 * A builder for zzoq; both constructors start it from the shared default zzoq.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzop extends zzabp<zzoq, zzop> implements zzada {
    private zzop() {
        super(zzoq.zzb);
    }

    zzop(zzns unused) {
        super(zzoq.zzb);
    }
}
