/*
 * Holds four int fields and a boolean in a zzabs subtype whose default instance zzb is registered
 * via zzabs.zzG at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zzti extends zzabs<zzti, zzth> implements zzada {
    static final zzti zzb = new zzti();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;

    static {
        zzabs.zzG(zzti.class, zzb);
    }

    private zzti() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zzti, 5 a new zzth and 6 zzb. Requests 2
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

                    return new zzth(null);
                }

                return new zzti();
            }

            Object[] os = new Object[]{"", "", "", "", ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
