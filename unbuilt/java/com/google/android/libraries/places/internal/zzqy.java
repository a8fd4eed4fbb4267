/*
 * Holds two ints and two longs with zzqx as builder, its default instance zzb registered through
 * zzabs.zzG during class initialization.
 */
package com.google.android.libraries.places.internal;

public final class zzqy extends zzabs<zzqy, zzqx> implements zzada {
    static final zzqy zzb;
    private int zze;
    private int zzf;
    private long zzg;
    private long zzh;

    static {
        zzqy defaultInstance = new zzqy();
        zzb = defaultInstance;
        zzabs.zzG(zzqy.class, defaultInstance);
    }

    private zzqy() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // Codes map after subtracting one: 1 to byte 1, 3 to zzF with an array holding zzqm.zza, 4
        // to a new zzqy, 5 to a new zzqx, 6 to zzb, else null.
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
                return new zzqx((zzpp) null);
            }
            return new zzqy();
        }
        Object[] objects = {"", "", zzqm.zza, "", ""};
        return zzF(zzb, "", objects);
    }
}
