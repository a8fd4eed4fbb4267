/*
 * Builder for zzuo with two chainable int setters; each one runs zzx if the zzb flag is set and
 * clears it before writing.
 */
package com.google.android.libraries.places.internal;

public final class zzun extends zzabp<zzuo, zzun> implements zzada {
    zzun(zztv ignored) {
        super(zzuo.zzb);
    }

    private zzun() {
        super(zzuo.zzb);
    }

    public final zzun zza(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        // Sets the first int and bit 1 of the presence mask.
        zzuo.access$3500((zzuo) this.zza, value);
        return this;
    }

    public final zzun zzb(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        // Sets the second int and bit 2 of the presence mask.
        zzuo.access$3600((zzuo) this.zza, value);
        return this;
    }
}
