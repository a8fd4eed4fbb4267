/*
 * Wraps zzpj.zzb; both constructors do the same, and the zzns marker is unused.
 */
package com.google.android.libraries.places.internal;

public final class zzpi extends zzabp<zzpj, zzpi> implements zzada {
    private zzpi() {
        super(zzpj.zzb);
    }

    zzpi(zzns marker) {
        super(zzpj.zzb);
    }
}
