/*
 * Message type with two ints and a boolean that answers zzabs requests through zzd; its shared
 * default instance is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzyg extends zzabs<zzyg, zzyf> implements zzada {
    static final zzyg zzb;
    private int zze;
    private boolean zzf;
    private int zzg;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 1 gives byte 1, 3 the zzF table, 4 a new instance, 5 a new zzyf and 6 zzb; any
        // other code returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzyg();
            case 4:
                return new zzyf((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyg defaultInstance = new zzyg();
        zzb = defaultInstance;
        zzabs.zzG(zzyg.class, defaultInstance);
    }

    private zzyg() {
    }
}
