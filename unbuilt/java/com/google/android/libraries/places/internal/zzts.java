/*
 * Message class with one shared default instance, built in the static block and registered through
 * zzabs.zzG; zzd answers numbered requests from its zzabs base.
 */
package com.google.android.libraries.places.internal;

public final class zzts
        extends zzabs<zzts, zztm>
        implements zzada {

    static final zzts zzb;
    private int zze;
    private int zzf;
    private zztp zzg;
    private zztp zzh;
    private int zzi;
    private zztu zzj;
    private zzsm zzk;

    private zzts() {
    }

    static {
        zzb = new zzts();
        zzabs.zzG(zzts.class, zzb);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Request n maps to case n-1: 1 gives byte 1, 3 the zzF table, 4 a new instance, 5 a zztm
        // builder, 6 the default, and any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", zztq.zza, "", "", "", zztr.zza, "", ""};
                return zzF(zzb, "", objects);
            case 3:
                return new zzts();
            case 4:
                return new zztm(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
