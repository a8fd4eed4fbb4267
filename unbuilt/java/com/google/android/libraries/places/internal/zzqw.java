/*
 * Holds three ints and a String, with zzqu as builder; zzh starts as a literal, so a freshly built
 * instance does not hold null there, and the static block registers the default instance zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzqw extends zzabs<zzqw, zzqu> implements zzada {
    static final zzqw zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private String zzh = "";

    static {
        zzqw defaultInstance = new zzqw();
        zzb = defaultInstance;
        zzabs.zzG(zzqw.class, defaultInstance);
    }

    private zzqw() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 3 gives i 2 and returns zzF applied to zzb, a literal and five entries
        // including zzqv.zza; 4 and 5 make a new zzqw and zzqu.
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
                return new zzqu((zzpp) null);
            }
            return new zzqw();
        }
        Object[] objects = {"", "", zzqv.zza, "", ""};
        return zzF(zzb, "", objects);
    }
}
