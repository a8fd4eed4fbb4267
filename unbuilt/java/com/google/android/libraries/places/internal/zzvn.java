/*
 * Message with two private int fields and no setters. zzd answers dispatch calls by operation
 * number, and the static block registers the default instance zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvn extends zzabs<zzvn, zzvl> implements zzada {
    static final zzvn zzb = new zzvn();
    private int zze;
    private int zzf;

    private zzvn() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        // Index 0 gives byte 1, 2 goes to zzF with zzvm.zza in the array, 3 to 5 give a new
        // message, a zzvl builder and zzb.
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", zzvm.zza};
                return zzF(zzb, "", objects);
            }
            if (index == 3) {
                return new zzvn();
            }
            if (index == 4) {
                return new zzvl(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzvn.class, zzb);
    }
}
