/*
 * Message with two strings and two ints that has no setters here. zzd serves the inherited
 * dispatch calls, and the static block registers the default instance zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvd extends zzabs<zzvd, zzvb> implements zzada {
    static final zzvd zzb = new zzvd();
    private String zzf = "";
    private int zzh;
    private int zze;
    private String zzg = "";

    private zzvd() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        // Index 0 gives byte 1, 2 feeds zzF with zzvc.zza in the array, 3 and 4 build a message
        // and a zzvb builder, 5 returns zzb, and others null.
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", "", zzvc.zza};
                return zzF(zzb,
                        "",
                        objects);
            }
            if (index == 3) {
                return new zzvd();
            }
            if (index == 4) {
                return new zzvb(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzvd.class, zzb);
    }
}
