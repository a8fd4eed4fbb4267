/*
 * Wraps zzpz.zzb; the zzpp marker taken by the second constructor is unused.
 */
package com.google.android.libraries.places.internal;

public final class zzpy extends zzabp<zzpz, zzpy> implements zzada {
    private zzpy() {
        super(zzpz.zzb);
    }

    zzpy(zzpp marker) {
        super(zzpz.zzb);
    }
}
