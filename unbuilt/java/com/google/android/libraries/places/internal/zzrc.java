/*
 * Holds two ints, a long and a String with zzra as builder; the String starts as a literal rather
 * than null, and the static block registers the default instance zzb with zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzrc extends zzabs<zzrc, zzra> implements zzada {
    static final zzrc zzb;
    private int zze;
    private int zzg;
    private long zzh;
    private String zzf = "";

    static {
        zzrc defaultInstance = new zzrc();
        zzb = defaultInstance;
        zzabs.zzG(zzrc.class, defaultInstance);
    }

    private zzrc() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // After the shift, 1 returns byte 1, 3 passes zzb and a five-entry array with zzrb.zza to
        // zzF, 4 and 5 make a new zzrc and zzra, 6 returns zzb.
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
                return new zzra((zzqz) null);
            }
            return new zzrc();
        }
        Object[] objects = {"", "", "", zzrb.zza, ""};
        return zzF(zzb, "", objects);
    }
}
