/*
 * Builder for zzva with six chainable setters, taking a zzuc, a zzuj, a zzuo or an int. Each
 * setter runs zzx if the zzb flag is set and clears that flag. It then passes the value to a
 * matching zzva.access$ method and returns this. The zzuc, zzuj and zzuo arguments come from the
 * builders of those classes.
 */
package com.google.android.libraries.places.internal;

public final class zzuv extends zzabp<zzva, zzuv> implements zzada {
    zzuv(zztv ignored) {
        super(zzva.zzb);
    }

    private zzuv() {
        super(zzva.zzb);
    }

    public final zzuv zza(zzuc message) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzva.access$3500((zzva) this.zza, message);
        return this;
    }

    public final zzuv zzb(zzuj message) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzva.access$3600((zzva) this.zza, message);
        return this;
    }

    public final zzuv zzc(zzuo message) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        // The accessor numbers do not follow the setter order: zzc calls access$3100, zzd calls
        // 3800, zze calls 4000 and zzf calls 3900, so check the mapping when adding a setter.
        zzva.access$3100((zzva) this.zza, message);
        return this;
    }

    public final zzuv zzd(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzva.access$3800((zzva) this.zza, value);
        return this;
    }

    public final zzuv zze(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzva.access$4000((zzva) this.zza, value);
        return this;
    }

    public final zzuv zzf(int value) {
        if (this.zzb) {
            zzx();
            this.zzb = false;
        }
        zzva.access$3900((zzva) this.zza, value);
        return this;
    }
}
