/*
 * Message type with three int fields; its default instance zzb is built and handed to zzabs.zzG
 * once, when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzyi extends zzabs<zzyi, zzyh> implements zzada {
    static final zzyi zzb;
    private int zze;
    private int zzf;
    private int zzg;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // what 1 gives byte 1, 3 the zzF table, 4 a new zzyi, 5 a new zzyh and 6 zzb; any other
        // code gives null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", ""});
            case 3:
                return new zzyi();
            case 4:
                return new zzyh((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyi defaultInstance = new zzyi();
        zzb = defaultInstance;
        zzabs.zzG(zzyi.class, defaultInstance);
    }

    private zzyi() {
    }
}
