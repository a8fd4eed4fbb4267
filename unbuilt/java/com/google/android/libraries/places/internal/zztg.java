/*
 * Holds two int fields in a zzabs subtype whose default instance zzb is registered via zzabs.zzG
 * at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zztg extends zzabs<zztg, zztf> implements zzada {
    static final zztg zzb = new zztg();
    private int zze;
    private int zzf;

    static {
        zzabs.zzG(zztg.class, zzb);
    }

    private zztg() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zztg, 5 a new zztf and 6 zzb. Any other
        // request gives null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }

                        return zzb;
                    }

                    return new zztf(null);
                }

                return new zztg();
            }

            Object[] os = new Object[]{"", ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
