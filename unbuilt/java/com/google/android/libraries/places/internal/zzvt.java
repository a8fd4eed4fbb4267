/*
 * Builder for zzvw with one fluent setter per field. Each setter first calls zzx when the
 * inherited zzb flag is set and clears that flag. It then writes one field of the zzvw held in
 * zza, ORs that field's bit into zze and returns this, so calls can chain.
 */
package com.google.android.libraries.places.internal;

public final class zzvt extends zzabp<zzvw, zzvt> implements zzada {
    private zzvt() {
        super(zzvw.zzb);
    }

    public final zzvt zza(int value) {
        // The flag check comes first in every setter, so zzx runs before the write. Clearing zzb
        // means later setters on this builder skip zzx until the flag is set again.
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        // Bit 8192 (0x2000) marks zzs, the highest bit this builder sets.
        options.zze |= 8192;
        options.zzs = value;
        return this;
    }

    public final zzvt zzb(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 128;
        options.zzm = value;
        return this;
    }

    public final zzvt zzc(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 64;
        options.zzl = value;
        return this;
    }

    /**
     * The boolean setters zzd, zze, zzg and zzi use bits 8, 16, 4 and 4096.
     */
    public final zzvt zzd(boolean value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 8;
        options.zzi = value;
        return this;
    }

    public final zzvt zze(boolean value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 16;
        options.zzj = value;
        return this;
    }

    public final zzvt zzf(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 2048;
        options.zzq = value;
        return this;
    }

    public final zzvt zzg(boolean value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 4;
        options.zzh = value;
        return this;
    }

    public final zzvt zzh(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 512;
        options.zzo = value;
        return this;
    }

    public final zzvt zzi(boolean value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 4096;
        options.zzr = value;
        return this;
    }

    public final zzvt zzj(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 32;
        options.zzk = value;
        return this;
    }

    public final zzvt zzk(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 256;
        options.zzn = value;
        return this;
    }

    public final zzvt zzl(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        options.zze |= 1024;
        options.zzp = value;
        return this;
    }

    public final zzvt zzm(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        // zzm stores the value unchanged, unlike zzn below, and sets bit 2.
        options.zzg = value;
        options.zze |= 2;
        return this;
    }

    public final zzvt zzn(int value) {
        if (zzb) {
            zzx();
            zzb = false;
        }
        zzvw options = (zzvw) zza;
        // zzn stores one less than its argument: passing 3 leaves zzf at 2, and passing 0 gives
        // -1. Bit 1 marks zzf as set.
        options.zzf = value - 1;
        options.zze |= 1;
        return this;
    }

    /**
     * zzvw.zzd calls this with null to make a builder; the argument is ignored.
     */
    zzvt(zztv marker) {
        super(zzvw.zzb);
    }
}
