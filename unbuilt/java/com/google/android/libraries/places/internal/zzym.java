/*
 * Message type with two ints and a string, used as the element type of zzyk's zzh list; its
 * default instance is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzym extends zzabs<zzym, zzyl> implements zzada {
    static final zzym zzb;
    private int zze;
    private int zzg;
    private String zzf = "";

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 3 builds the zzF table, 4 and 5 make a new instance or a new zzyl, and 6 returns
        // zzb.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzym();
            case 4:
                return new zzyl((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzym defaultInstance = new zzym();
        zzb = defaultInstance;
        zzabs.zzG(zzym.class, defaultInstance);
    }

    private zzym() {
    }
}
