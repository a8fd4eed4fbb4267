/*
 * A record with ints, two longs, a zznw reference and two zzabw lists taken from zzz(). The
 * default, zzb, is registered with zzabs.zzG in the static block.
 */
package com.google.android.libraries.places.internal;

public final class zzoi extends zzabs<zzoi, zzog> implements zzada {
    static final zzoi zzb = new zzoi();
    private int zze;
    private int zzf;
    private long zzg;
    private zznw zzh;
    private long zzi;
    private int zzj;
    private int zzm;
    private zzabw zzk = zzz();
    private zzabw zzl = zzz();

    static {
        zzabs.zzG(zzoi.class, zzb);
    }

    private zzoi() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 2 passes the zzoh singleton inside the zzF table. Code 3 makes a blank zzoi, 4 a
        // zzog builder, and 5 returns zzb; code 1 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", zzoh.zza, "", "", "", "", "", "", ""});
            case 3:
                return new zzoi();
            case 4:
                return new zzog(null);
            case 5:
                return zzb;
        }
    }
}
