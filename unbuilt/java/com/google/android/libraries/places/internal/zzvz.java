/*
 * Message with three private ints and no setters here. zzd answers the dispatch calls, and the
 * static block registers the default instance zzb with zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzvz extends zzabs<zzvz, zzvx> implements zzada {
    static final zzvz zzb = new zzvz();
    private int zze;
    private int zzf;
    private int zzg;

    private zzvz() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        // Index 0 gives byte 1, 2 passes zzvy.zza in the array to zzF, 3 to 5 give a new message,
        // a zzvx builder and zzb, and others null.
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", zzvy.zza, ""};
                return zzF(zzb,
                        "",
                        objects);
            }
            if (index == 3) {
                return new zzvz();
            }
            if (index == 4) {
                return new zzvx(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzvz.class, zzb);
    }
}
