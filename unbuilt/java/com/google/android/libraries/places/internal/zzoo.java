/*
 * A record mixing a long, two ints and three float fields. Its shared default, zzb, is registered
 * with zzabs.zzG when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzoo extends zzabs<zzoo, zzon> implements zzada {
    static final zzoo zzb = new zzoo();
    private int zze;
    private long zzf;
    private int zzg;
    private float zzh;
    private int zzi;
    private float zzj;
    private float zzk;

    static {
        zzabs.zzG(zzoo.class, zzb);
    }

    private zzoo() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 gives the zzF table built from zzb, with one entry per field. Code 3 makes a
        // blank zzoo, 4 a zzon builder, and 5 returns the default; other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new zzoo();
            case 4:
                return new zzon(null);
            case 5:
                return zzb;
        }
    }
}
