/*
 * Holds six ints with zzru as builder, and is the type of zzro's zzg field; its default instance
 * zzb is registered through zzabs.zzG at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzrv extends zzabs<zzrv, zzru> implements zzada {
    static final zzrv zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    static {
        zzrv defaultInstance = new zzrv();
        zzb = defaultInstance;
        zzabs.zzG(zzrv.class, defaultInstance);
    }

    private zzrv() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // The shifted code chooses: 0 for byte 1, 2 for zzF with six literal entries, 3 and 4 for
        // a new zzrv and zzru, 5 for zzb, else null.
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
                return new zzru((zzrg) null);
            }
            return new zzrv();
        }
        Object[] objects = {"", "", "", "", "", ""};
        return zzF(zzb, "", objects);
    }
}
