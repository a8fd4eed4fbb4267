/*
 * Holds seven ints and nested zzti, zzss and zztg values in a zzabs subtype. Its default instance
 * zzb is registered with zzabs.zzG when the class loads, and zzsf builds against it.
 */
package com.google.android.libraries.places.internal;

public final class zzsk extends zzabs<zzsk, zzsf> implements zzada {
    static final zzsk zzb = new zzsk();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private zzti zzj;
    private zzss zzk;
    private zztg zzl;
    private int zzm;
    private int zzn;

    static {
        zzabs.zzG(zzsk.class, zzb);
    }

    private zzsk() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 yields 1, 3 the zzF result, 4 a new zzsk, 5 a new zzsf and 6 zzb. Request 2
        // and any other number yield null.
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

                    return new zzsf(null);
                }

                return new zzsk();
            }

            // The table mixes strings with the zzabv singletons zzsh, zzsj, zzsg, zzse and zzsi,
            // and zzF receives them in this order.
            Object[] os = new Object[]{"", "", zzsh.zza, "", zzsj.zza, "", "", zzsg.zza, "", "", "", "", zzse.zza, "", zzsi.zza};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
