/*
 * Holds two ints, a boolean and a long with zzrw as builder; the default instance zzb is created
 * and registered with zzabs.zzG when the class initializes.
 */
package com.google.android.libraries.places.internal;

public final class zzry extends zzabs<zzry, zzrw> implements zzada {
    static final zzry zzb;
    private int zze;
    private int zzf;
    private boolean zzg;
    private long zzh;

    static {
        zzry defaultInstance = new zzry();
        zzb = defaultInstance;
        zzabs.zzG(zzry.class, defaultInstance);
    }

    private zzry() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 1 gives byte 1, 3 gives zzF's result over zzb and an array holding
        // zzrx.zza, 4 a new zzry, 5 a new zzrw, 6 zzb, all else null.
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
                return new zzrw((zzrg) null);
            }
            return new zzry();
        }
        Object[] objects = {"", "", zzrx.zza, "", ""};
        return zzF(zzb, "", objects);
    }
}
