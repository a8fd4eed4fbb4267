/*
 * A record of five int fields. Its shared default, zzb, is registered with zzabs.zzG when the
 * class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzou extends zzabs<zzou, zzor> implements zzada {
    static final zzou zzb = new zzou();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        zzabs.zzG(zzou.class, zzb);
    }

    private zzou() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 builds the zzF table with the zzot and zzos singletons placed among its entries.
        // Code 3 makes a blank zzou, 4 a zzor builder, and 5 returns zzb.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", zzot.zza, "", zzos.zza, "", ""});
            case 3:
                return new zzou();
            case 4:
                return new zzor(null);
            case 5:
                return zzb;
        }
    }
}
