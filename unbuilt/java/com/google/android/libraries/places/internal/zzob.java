/*
 * A record type with six int fields and five zzaby list fields, each list starting from zzA(). A
 * single shared default instance, zzb, is registered with zzabs.zzG when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzob extends zzabs<zzob, zzny> implements zzada {
    static final zzob zzb = new zzob();
    private int zze;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private int zzo;
    private zzaby zzf = zzA();
    private zzaby zzg = zzA();
    private zzaby zzh = zzA();
    private zzaby zzi = zzA();
    private zzaby zzj = zzA();

    static {
        zzabs.zzG(zzob.class, zzb);
    }

    private zzob() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // Code 0 yields 1. Code 2 builds the zzF table from zzb and the zzoa, zznz and zznx
        // singletons. Code 3 makes a blank instance, 4 a zzny builder, and 5 returns the default.
        // Code 1 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", "", "", "", "", zzoa.zza, "", zznz.zza, "", zznx.zza, ""});
            case 3:
                return new zzob();
            case 4:
                return new zzny(null);
            case 5:
                return zzb;
        }
    }
}
