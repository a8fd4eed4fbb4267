/*
 * Wraps zzpo.zzb; the zzns marker taken by the second constructor goes unused.
 */
package com.google.android.libraries.places.internal;

public final class zzpn extends zzabp<zzpo, zzpn> implements zzada {
    private zzpn() {
        super(zzpo.zzb);
    }

    zzpn(zzns marker) {
        super(zzpo.zzb);
    }
}
