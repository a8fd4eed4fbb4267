/*
 * Holds four ints with zzrp as builder; the static block creates and registers the default
 * instance zzb, and zzd gives zzF an array interleaving three zzabv singletons.
 */
package com.google.android.libraries.places.internal;

public final class zzrt extends zzabs<zzrt, zzrp> implements zzada {
    static final zzrt zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzrt defaultInstance = new zzrt();
        zzb = defaultInstance;
        zzabs.zzG(zzrt.class, defaultInstance);
    }

    private zzrt() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // For methodToInvoke 3, zzF receives seven entries with zzrq.zza, zzrs.zza and zzrr.zza in
        // the third, fifth and seventh slots; 4, 5 and 6 yield a new zzrt, a new zzrp and zzb.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return null;
                    }
                    return zzb;
                }
                return new zzrp((zzrg) null);
            }
            return new zzrt();
        }
        Object[] objects = {"", "", zzrq.zza, "", zzrs.zza, "", zzrr.zza};
        return zzF(zzb, "", objects);
    }
}
