package com.google.android.libraries.places.internal;

/**
 * Builder for zzxt with five chained setters. Each runs the one-time zzx step, then hands its
 * value to a zzxt static accessor that stores it and sets that field's bit in zze. Null object
 * arguments fail inside the accessor.
 */
public final class zzxr extends zzabp<zzxt, zzxr> implements zzada {
    private zzxr() {
        super(zzxt.zzb);
    }

    zzxr(zztv unused) {
        super(zzxt.zzb);
    }

    public final zzxr zza(zzvr bounds) {
        // zzx runs only while zzb is set, and clearing it keeps later setters from repeating the
        // step.
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzxt.access$3700((zzxt) this.zza, bounds);
        return this;
    }

    public final zzxr zzb(String label) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        // A null label throws NullPointerException in the accessor, and the message keeps its
        // previous zzh.
        zzxt.access$3500((zzxt) this.zza, label);
        return this;
    }

    public final zzxr zzc(zzwo geometry) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzxt.access$3600((zzxt) this.zza, geometry);
        return this;
    }

    public final zzxr zzd(String query) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzxt.access$3100((zzxt) this.zza, query);
        return this;
    }

    public final zzxr zze(int rankBy) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        // The accessor stores rankBy minus one, so rankBy 2 ends up as 1.
        zzxt.access$3900((zzxt) this.zza, rankBy);
        return this;
    }
}
