/*
 * Builder for zzwo whose setters each forward to a zzwo static setter and return this for
 * chaining.
 */
package com.google.android.libraries.places.internal;

public final class zzwn extends zzabp<zzwo, zzwn> implements zzada {
    private zzwn() {
        super(zzwo.zzb);
    }

    zzwn(zztv unused) {
        super(zzwo.zzb);
    }

    public final zzwn zzb(zzxn fields) {
        // When the zzb flag is set, zzx runs and the flag is cleared before the write, so later
        // writes skip that step until zzb is set again.
        if(this.zzb) {
            this.zzx();
            this.zzb = false;
        }

        zzwo.access$3100((zzwo)this.zza, fields);
        return this;
    }

    public final zzwn zza(int value) {
        if(this.zzb) {
            this.zzx();
            this.zzb = false;
        }

        zzwo.access$3600((zzwo)this.zza, value);
        return this;
    }
}
