/*
 * Holds an int and two booleans with zzqs as builder; the static block creates the default
 * instance zzb and registers it via zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzqt extends zzabs<zzqt, zzqs> implements zzada {
    static final zzqt zzb;
    private int zze;
    private boolean zzf;
    private boolean zzg;

    static {
        zzqt defaultInstance = new zzqt();
        zzb = defaultInstance;
        zzabs.zzG(zzqt.class, defaultInstance);
    }

    private zzqt() {
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
        // For example methodToInvoke 5 leaves i at 4 and returns a new zzqs; 2 leaves i at 1,
        // which no branch takes, so the result is null.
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
                return new zzqs((zzpp) null);
            }
            return new zzqt();
        }
        Object[] objects = {"", "", ""};
        return zzF(zzb, "", objects);
    }
}
