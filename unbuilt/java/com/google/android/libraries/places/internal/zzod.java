/*
 * A record with an int, a zzjy reference and two longs. Its shared default, zzb, is registered
 * with zzabs.zzG during class loading.
 */
package com.google.android.libraries.places.internal;

public final class zzod extends zzabs<zzod, zzoc> implements zzada {
    static final zzod zzb = new zzod();
    private int zze;
    private zzjy zzf;
    private long zzg;
    private long zzh;

    static {
        zzabs.zzG(zzod.class, zzb);
    }

    private zzod() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 returns the zzF table built from zzb. Code 3 creates an empty zzod, 4 a zzoc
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
                return new zzod();
            case 4:
                return new zzoc(null);
            case 5:
                return zzb;
        }
    }
}
