/*
 * Builder for zzvf whose zza appends a string to zzvf's list zzg. It runs zzx first, once, while
 * the inherited zzb flag is set.
 */
package com.google.android.libraries.places.internal;

public final class zzve extends zzabp<zzvf, zzve> implements zzada {
    private zzve() {
        super(zzvf.zzb);
    }

    public final zzve zza(String str) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvf.access$3100((zzvf) zza, str);
        return this;
    }

    zzve(zztv marker) {
        super(zzvf.zzb);
    }
}
