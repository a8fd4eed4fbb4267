/*
 * A record with two longs and two ints. Its shared default, zzb, is registered with zzabs.zzG
 * during class loading.
 */
package com.google.android.libraries.places.internal;

public final class zzow extends zzabs<zzow, zzov> implements zzada {
    static final zzow zzb = new zzow();
    private int zze;
    private long zzf;
    private long zzg;
    private int zzh;
    private int zzi;

    static {
        zzabs.zzG(zzow.class, zzb);
    }

    private zzow() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 returns the zzF table built from zzb. Code 3 creates an empty zzow, 4 a zzov
        // builder, and 5 the default; code 1 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new zzow();
            case 4:
                return new zzov(null);
            case 5:
                return zzb;
        }
    }
}
