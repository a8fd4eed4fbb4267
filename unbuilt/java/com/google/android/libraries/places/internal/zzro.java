/*
 * Holds two ints plus nested zzrv and zzri values, with zzrm as builder; the nested fields start
 * null, and the default instance zzb is registered once at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzro extends zzabs<zzro, zzrm> implements zzada {
    static final zzro zzb;
    private int zze;
    private int zzf;
    private zzrv zzg;
    private zzri zzh;

    static {
        zzro defaultInstance = new zzro();
        zzb = defaultInstance;
        zzabs.zzG(zzro.class, defaultInstance);
    }

    private zzro() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // After subtracting one, 1 returns byte 1, 3 zzF with a five-entry array holding zzrn.zza,
        // 4 a new zzro, 5 a new zzrm, 6 zzb, and the rest null.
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
                return new zzrm((zzrg) null);
            }
            return new zzro();
        }
        Object[] objects = {"", "", zzrn.zza, "", ""};
        return zzF(zzb, "", objects);
    }
}
