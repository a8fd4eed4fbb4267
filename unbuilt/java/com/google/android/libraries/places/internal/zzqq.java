/*
 * Holds two ints and two floats, with zzqp as builder; one default instance is created and
 * registered through zzabs.zzG when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzqq extends zzabs<zzqq, zzqp> implements zzada {
    static final zzqq zzb;
    private int zze;
    private int zzf;
    private float zzg;
    private float zzh;

    static {
        zzqq defaultInstance = new zzqq();
        zzb = defaultInstance;
        zzabs.zzG(zzqq.class, defaultInstance);
    }

    private zzqq() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down one: 1 gives byte 1, 3 gives zzF over an array with zzqm.zza, 4
        // a new zzqq, 5 a new zzqp, 6 zzb, others null.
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
                return new zzqp((zzpp) null);
            }
            return new zzqq();
        }
        Object[] objects = {"", "", zzqm.zza, "", ""};
        return zzF(zzb, "", objects);
    }
}
