/*
 * A builder for zzpb; both constructors start it from the shared default zzpb.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzoz extends zzabp<zzpb, zzoz> implements zzada {
    private zzoz() {
        super(zzpb.zzb);
    }

    zzoz(zzns unused) {
        super(zzpb.zzb);
    }
}
