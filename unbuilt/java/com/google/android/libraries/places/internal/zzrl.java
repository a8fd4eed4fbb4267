/*
 * Holds six ints and a boolean with zzrj as builder; class loading creates the default instance
 * zzb and registers it with zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzrl extends zzabs<zzrl, zzrj> implements zzada {
    static final zzrl zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;
    private int zzk;

    static {
        zzrl defaultInstance = new zzrl();
        zzb = defaultInstance;
        zzabs.zzG(zzrl.class, defaultInstance);
    }

    private zzrl() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 3 gives i 2 and sends zzb with an eight-entry array, whose last entry is
        // zzrk.zza, to zzF; 4 and 5 return new zzrl and zzrj objects.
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
                return new zzrj((zzrg) null);
            }
            return new zzrl();
        }
        Object[] objects = {"", "", "", "", "", "", "", zzrk.zza};
        return zzF(zzb, "", objects);
    }
}
