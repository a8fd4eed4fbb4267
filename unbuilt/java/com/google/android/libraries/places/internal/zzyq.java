/*
 * Message type with two ints and a string, the element type of zzyo's zzh list; its default
 * instance is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzyq extends zzabs<zzyq, zzyp> implements zzada {
    static final zzyq zzb;
    private int zze;
    private int zzg;
    private String zzf = "";

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 3 builds the zzF table, 4 and 5 make a new instance or a new zzyp, and 6 returns
        // zzb.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzyq();
            case 4:
                return new zzyp((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyq defaultInstance = new zzyq();
        zzb = defaultInstance;
        zzabs.zzG(zzyq.class, defaultInstance);
    }

    private zzyq() {
    }
}
