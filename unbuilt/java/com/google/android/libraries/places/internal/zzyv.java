/*
 * Message type with two ints and a nested zzyg message, with zzyu.zza among its zzF table entries;
 * its default instance is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzyv extends zzabs<zzyv, zzyt> implements zzada {
    static final zzyv zzb;
    private int zze;
    private int zzf;
    private zzyg zzg;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 1 gives byte 1, 4 a new zzyv, 5 a new zzyt and 6 zzb; any other code returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", zzyu.zza, ""});
            case 3:
                return new zzyv();
            case 4:
                return new zzyt((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyv defaultInstance = new zzyv();
        zzb = defaultInstance;
        zzabs.zzG(zzyv.class, defaultInstance);
    }

    private zzyv() {
    }
}
