/*
 * Builder for zzuj; zza runs zzx if the zzb flag is set and clears it, then sets zzuj's int
 * through access$3500 and returns this for chaining.
 */
package com.google.android.libraries.places.internal;

public final class zzui extends zzabp<zzuj, zzui> implements zzada {
    zzui(zztv ignored) {
        super(zzuj.zzb);
    }

    private zzui() {
        super(zzuj.zzb);
    }

    public final zzui zza(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzuj.access$3500((zzuj) this.zza, value);
        return this;
    }
}
