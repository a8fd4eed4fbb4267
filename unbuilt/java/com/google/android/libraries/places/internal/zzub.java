/*
 * Builder for zzuc; zza runs zzx if the zzb flag is set and clears it, then sets zzuc's int
 * through access$3500 and returns this for chaining.
 */
package com.google.android.libraries.places.internal;

public final class zzub extends zzabp<zzuc, zzub> implements zzada {
    zzub(zztv ignored) {
        super(zzuc.zzb);
    }

    private zzub() {
        super(zzuc.zzb);
    }

    public final zzub zza(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzuc.access$3500((zzuc) this.zza, value);
        return this;
    }
}
