/*
 * A record holding ints, a boolean, two longs, one zzjy and a zzjy list that starts from zzB().
 * Its default, zzb, is registered with zzabs.zzG when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzof extends zzabs<zzof, zzoe> implements zzada {
    static final zzof zzb = new zzof();
    private int zze;
    private int zzf;
    private int zzg;
    private long zzh;
    private int zzi;
    private boolean zzj;
    private long zzk;
    private zzjy zzl;
    private zzabz<zzjy> zzm = zzB();

    static {
        zzabs.zzG(zzof.class, zzb);
    }

    private zzof() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // The zzF table for code 2 ends with zzjy.class, which ties the list field to its element
        // type. Code 4 yields a zzoe builder and code 5 the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", "", "", "", "", "", zzjy.class});
            case 3:
                return new zzof();
            case 4:
                return new zzoe(null);
            case 5:
                return zzb;
        }
    }
}
