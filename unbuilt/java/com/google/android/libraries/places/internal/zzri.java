/*
 * Holds two ints with zzrh as builder; its default instance is registered at class load, and zzro
 * keeps a zzri in its zzh field.
 */
package com.google.android.libraries.places.internal;

public final class zzri extends zzabs<zzri, zzrh> implements zzada {
    static final zzri zzb;
    private int zze;
    private int zzf;

    static {
        zzri defaultInstance = new zzri();
        zzb = defaultInstance;
        zzabs.zzG(zzri.class, defaultInstance);
    }

    private zzri() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // zzd subtracts one and branches: 0 gives byte 1, 2 calls zzF with a two-entry array, 3 to
        // 5 build or return instances, other values give null.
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
                return new zzrh((zzrg) null);
            }
            return new zzri();
        }
        Object[] objects = {"", ""};
        return zzF(zzb, "", objects);
    }
}
