/*
 * Aggregates ints, a boolean and nested values of twelve other types, including zzsk, zzta and
 * zzsc, in a zzabs subtype. Its default instance zzb is registered via zzabs.zzG at class load,
 * and zztb builds against it.
 */
package com.google.android.libraries.places.internal;

public final class zzte extends zzabs<zzte, zztb> implements zzada {
    static final zzte zzb = new zzte();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;
    private int zzl;
    private zzsk zzm;
    private zzta zzn;
    private zzrl zzo;
    private zzsu zzp;
    private zzsq zzq;
    private zzsw zzr;
    private zzro zzs;
    private zzrt zzt;
    private zztl zzu;
    private zzts zzv;
    private zzsc zzw;
    private zzry zzx;
    /**
     * The field starts as the zzabw that zzz returns, so it is set from construction.
     */
    private zzabw zzk = zzz();

    static {
        zzabs.zzG(zzte.class, zzb);
    }

    private zzte() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zzte, 5 a new zztb and 6 zzb. Any other
        // request gives null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }

                        return zzb;
                    }

                    return new zztb(null);
                }

                return new zzte();
            }

            // Apart from strings, the table passes only the zztc and zztd singletons to zzF.
            Object[] os = new Object[]{"", "", zztc.zza, "", zztd.zza, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
