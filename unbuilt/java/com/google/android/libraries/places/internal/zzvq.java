/*
 * Builder for zzvr whose zza stores a zzvf into zzvr's zzh, running zzx first when the inherited
 * zzb flag is set.
 */
package com.google.android.libraries.places.internal;

public final class zzvq extends zzabp<zzvr, zzvq> implements zzada {
    private zzvq() {
        super(zzvr.zzb);
    }

    public final zzvq zza(zzvf value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvr.access$3500((zzvr) zza, value);
        return this;
    }

    zzvq(zztv marker) {
        super(zzvr.zzb);
    }
}
