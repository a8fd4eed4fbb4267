/*
 * Wraps zzpr.zzb; the zzpp marker in the second constructor is never read.
 */
package com.google.android.libraries.places.internal;

public final class zzpq extends zzabp<zzpr, zzpq> implements zzada {
    private zzpq() {
        super(zzpr.zzb);
    }

    zzpq(zzpp marker) {
        super(zzpr.zzb);
    }
}
