/*
 * Wraps zzpx.zzb; zzpx.zzd creates one with a null zzpp marker.
 */
package com.google.android.libraries.places.internal;

public final class zzpw extends zzabp<zzpx, zzpw> implements zzada {
    private zzpw() {
        super(zzpx.zzb);
    }

    zzpw(zzpp marker) {
        super(zzpx.zzb);
    }
}
