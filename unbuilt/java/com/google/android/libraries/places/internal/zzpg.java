/*
 * Wraps zzph.zzb; zzph.zzd passes null for the zzns argument, which is ignored.
 */
package com.google.android.libraries.places.internal;

public final class zzpg extends zzabp<zzph, zzpg> implements zzada {
    private zzpg() {
        super(zzph.zzb);
    }

    zzpg(zzns marker) {
        super(zzph.zzb);
    }
}
