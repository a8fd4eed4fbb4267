/*
 * Holds two int fields in a zzabs subtype whose default instance zzb is registered via zzabs.zzG
 * at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zzsm extends zzabs<zzsm, zzsl> implements zzada {
    static final zzsm zzb = new zzsm();
    private int zze;
    private int zzf;

    static {
        zzabs.zzG(zzsm.class, zzb);
    }

    private zzsm() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zzsm, 5 a new zzsl and 6 zzb. Any other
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

                    return new zzsl(null);
                }

                return new zzsm();
            }

            Object[] os = new Object[]{"", ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
