/*
 * A record with two ints and two longs. Its shared default, zzb, is registered with zzabs.zzG as
 * the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzoq extends zzabs<zzoq, zzop> implements zzada {
    static final zzoq zzb = new zzoq();
    private int zze;
    private int zzf;
    private long zzg;
    private long zzh;

    static {
        zzabs.zzG(zzoq.class, zzb);
    }

    private zzoq() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 returns the zzF table built from zzb. Code 3 creates an empty zzoq, 4 a zzop
        // builder, and 5 the default; other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new zzoq();
            case 4:
                return new zzop(null);
            case 5:
                return zzb;
        }
    }
}
