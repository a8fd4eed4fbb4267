/*
 * Message type with an int, a long and another int; its default instance is created and registered
 * with zzabs at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzyz extends zzabs<zzyz, zzyy> implements zzada {
    static final zzyz zzb;
    private int zze;
    private long zzf;
    private int zzg;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 1 gives byte 1, 3 the zzF table, 4 a new zzyz, 5 a new zzyy and 6 zzb; any other
        // code gives null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzyz();
            case 4:
                return new zzyy((zzyx) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyz defaultInstance = new zzyz();
        zzb = defaultInstance;
        zzabs.zzG(zzyz.class, defaultInstance);
    }

    private zzyz() {
    }
}
