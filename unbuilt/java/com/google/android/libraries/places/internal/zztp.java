/*
 * Holds two ints and a long in a zzabs subtype whose default instance zzb is registered via
 * zzabs.zzG at class load; zzd returns objects by request number.
 */
package com.google.android.libraries.places.internal;

public final class zztp extends zzabs<zztp, zztn> implements zzada {
    static final zztp zzb = new zztp();
    private int zze;
    private int zzf;
    private long zzg;

    static {
        zzabs.zzG(zztp.class, zzb);
    }

    private zztp() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zztp, 5 a new zztn and 6 zzb. Requests 2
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

                    return new zztn(null);
                }

                return new zztp();
            }

            // The zzto singleton sits between the strings in the table handed to zzF.
            Object[] os = new Object[]{"", "", zzto.zza, ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
