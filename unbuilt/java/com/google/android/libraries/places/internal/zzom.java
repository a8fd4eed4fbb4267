/*
 * A record with two longs, an int, a boolean and a zznw reference. Its shared default, zzb, is
 * registered with zzabs.zzG as the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzom extends zzabs<zzom, zzol> implements zzada {
    static final zzom zzb = new zzom();
    private int zze;
    private long zzf;
    private zznw zzg;
    private long zzh;
    private int zzi;
    private boolean zzj;

    static {
        zzabs.zzG(zzom.class, zzb);
    }

    private zzom() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 returns the zzF table built from zzb. Code 3 creates an empty zzom, 4 a zzol
        // builder, and 5 the default; code 1 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new zzom();
            case 4:
                return new zzol(null);
            case 5:
                return zzb;
        }
    }
}
