/*
 * Holds four int fields in a zzabs subtype whose default instance zzb is registered via zzabs.zzG
 * at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zzsz extends zzabs<zzsz, zzsy> implements zzada {
    static final zzsz zzb = new zzsz();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzabs.zzG(zzsz.class, zzb);
    }

    private zzsz() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zzsz, 5 a new zzsy and 6 zzb. Requests 2
        // and above 6 give null.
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

                    return new zzsy(null);
                }

                return new zzsz();
            }

            Object[] os = new Object[]{"", "", "", ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
