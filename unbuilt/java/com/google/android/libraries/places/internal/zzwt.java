/*
 * Builder for zzwv messages. Each setter runs a one-time zzx step, then forwards its value to a
 * static accessor on zzwv that writes the field and sets its bit in zze. It then returns this
 * builder, so calls can be chained in any order.
 */
package com.google.android.libraries.places.internal;

public final class zzwt extends zzabp<zzwv, zzwt> implements zzada {
    private zzwt() {
        super(zzwv.zzb);
    }

    zzwt(zztv unused) {
        super(zzwv.zzb);
    }

    public final zzwt zza(int pageSize) {
        // zzx runs only while zzb is true, and clearing the flag makes every later setter on this
        // builder skip it.
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        // The zzwv accessor sets bit 4 and stores pageSize unchanged.
        zzwv.access$3600((zzwv) this.zza, pageSize);
        return this;
    }

    public final zzwt zzb(zzxn stringList) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzwv.access$3100((zzwv) this.zza, stringList);
        return this;
    }

    public final zzwt zzc(int mode) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        // The zzwv accessor stores mode minus one, so passing 1 leaves 0 in the message.
        zzwv.access$3700((zzwv) this.zza, mode);
        return this;
    }
}
