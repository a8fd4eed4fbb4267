/*
 * A large record that nests other records. It has many long and int fields, a zzob, two zzpo
 * references, and six lists of zzpf, zzph, zzpj and zzow that each start from zzB(). Its shared
 * default, zzb, is registered with zzabs.zzG when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzoy extends zzabs<zzoy, zzox> implements zzada {
    static final zzoy zzb = new zzoy();
    private int zze;
    private long zzf;
    private long zzi;
    private long zzj;
    private long zzk;
    private int zzl;
    private int zzm;
    private long zzn;
    private long zzo;
    private int zzp;
    private int zzq;
    private long zzr;
    private zzob zzs;
    private long zzt;
    private zzpo zzw;
    private zzpo zzx;
    private zzabz<zzpf> zzg = zzB();
    private zzabz<zzph> zzh = zzB();
    private zzabz<zzpj> zzu = zzB();
    private zzabz<zzpj> zzv = zzB();
    private zzabz<zzow> zzy = zzB();
    private zzabz<zzow> zzz = zzB();

    static {
        zzabs.zzG(zzoy.class, zzb);
    }

    private zzoy() {
    }

    @Override
    protected final Object zzd(int i, Object arg0, Object arg1) {
        // The code 2 zzF table names each list's element class in order: zzpf, zzph, zzpj twice,
        // then zzow twice. These must stay aligned with the list fields. Code 4 yields a zzox
        // builder and code 5 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", zzpf.class, "", zzph.class, "", "", "", "", "", "", "", "", "", "", "", "", "", zzpj.class, "", zzpj.class, "", "", "", zzow.class, "", zzow.class});
            case 3:
                return new zzoy();
            case 4:
                return new zzox(null);
            case 5:
                return zzb;
        }
    }
}
