/*
 * Holds two int fields in a zzabs subtype whose default instance zzb is registered via zzabs.zzG
 * at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zztl extends zzabs<zztl, zztj> implements zzada {
    static final zztl zzb = new zztl();
    private int zze;
    private int zzf;

    static {
        zzabs.zzG(zztl.class, zzb);
    }

    private zztl() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zztl, 5 a new zztj and 6 zzb. Other
        // requests give null.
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

                    return new zztj(null);
                }

                return new zztl();
            }

            // The table ends with the zztk singleton after two strings.
            Object[] os = new Object[]{"", "", zztk.zza};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
