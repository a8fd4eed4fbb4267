/*
 * Holds an int, an Object-typed zzg and an int zzf set explicitly to 0, with zzre as builder; zzd
 * hands zzF an array ending in the zzmt class object.
 */
package com.google.android.libraries.places.internal;

public final class zzrf extends zzabs<zzrf, zzre> implements zzada {
    static final zzrf zzb;
    private int zze;
    private Object zzg;
    private int zzf = 0;

    static {
        zzrf defaultInstance = new zzrf();
        zzb = defaultInstance;
        zzabs.zzG(zzrf.class, defaultInstance);
    }

    private zzrf() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 3 yields zzF's result, 4 a new zzrf, 5 a new zzre, 6 zzb, 1 the byte 1;
        // every other code gives null.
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
                return new zzre((zzrd) null);
            }
            return new zzrf();
        }
        Object[] objects = {"", "", "", zzmt.class};
        return zzF(zzb, "", objects);
    }
}
