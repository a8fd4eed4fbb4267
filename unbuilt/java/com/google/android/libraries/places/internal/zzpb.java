/*
 * A top-level record that aggregates the other records: one zzoy, two zzok, and one each of zzlg,
 * zzom, zzoi, zzof, zzoo, zzod, zzoq, zznu and zzpm. It also holds an int and lists of zzpd and
 * zzou. Its default, zzb, is registered with zzabs.zzG as the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzpb extends zzabs<zzpb, zzoz> implements zzada {
    static final zzpb zzb = new zzpb();
    private int zze;
    private zzoy zzf;
    private zzok zzh;
    private zzok zzi;
    private zzlg zzj;
    private int zzk;
    private zzom zzl;
    private zzoi zzm;
    private zzof zzn;
    private zzoo zzo;
    private zzod zzq;
    private zzoq zzr;
    private zznu zzs;
    private zzpm zzt;
    private zzabz<zzpd> zzg = zzB();
    private zzabz<zzou> zzp = zzB();

    static {
        zzabs.zzG(zzpb.class, zzb);
    }

    private zzpb() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // The code 2 zzF table names zzpd.class and zzou.class for the two list fields and
        // includes the zzpa singleton. Code 3 makes a blank zzpb, 4 a zzoz builder, and 5 returns
        // zzb.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", zzpd.class, "", "", "", "", zzpa.zza, "", "", "", "", "", zzou.class, "", "", "", ""});
            case 3:
                return new zzpb();
            case 4:
                return new zzoz(null);
            case 5:
                return zzb;
        }
    }
}
