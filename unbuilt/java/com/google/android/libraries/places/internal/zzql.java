/*
 * Holds an int and fields of types zzqj and zzqd, with zzqk as its builder; the static block
 * builds one default instance and hands it to zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzql extends zzabs<zzql, zzqk> implements zzada {
    static final zzql zzb;
    private int zze;
    private zzqj zzf;
    private zzqd zzg;

    static {
        zzql defaultInstance = new zzql();
        zzb = defaultInstance;
        zzabs.zzG(zzql.class, defaultInstance);
    }

    private zzql() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 1 yields byte 1, 3 yields zzF's result, 4 a new zzql, 5 a new zzqk, 6
        // zzb, and anything else null.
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
                return new zzqk(null);
            }
            return new zzql();
        }
        Object[] objects = {"", "", ""};
        return zzF(zzb, "", objects);
    }
}
