/*
 * Message type with three int fields whose default instance is built once at class load and
 * registered through zzabs.zzG.
 */
package com.google.android.libraries.places.internal;

public final class zzys extends zzabs<zzys, zzyr> implements zzada {
    static final zzys zzb;
    private int zze;
    private int zzf;
    private int zzg;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 1 gives byte 1, 3 the zzF table, 4 a new zzys, 5 a new zzyr and 6 zzb; any other
        // code gives null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzys();
            case 4:
                return new zzyr((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzys defaultInstance = new zzys();
        zzb = defaultInstance;
        zzabs.zzG(zzys.class, defaultInstance);
    }

    private zzys() {
    }
}
