/*
 * Holds ints, two booleans and a list of zzsz entries in a zzabs subtype. Its default instance zzb
 * is registered via zzabs.zzG at class load, and zzsx builds against it.
 */
package com.google.android.libraries.places.internal;

public final class zzta extends zzabs<zzta, zzsx> implements zzada {
    static final zzta zzb = new zzta();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzo;
    private int zzp;
    private int zzq;
    /**
     * The field starts as whatever zzB returns, so the zzsz list field is set from construction.
     */
    private zzabz<zzsz> zzn = zzB();

    static {
        zzabs.zzG(zzta.class, zzb);
    }

    private zzta() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // Request 1 gives 1, 3 the zzF result, 4 a new zzta, 5 a new zzsx and 6 zzb. Any other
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

                    return new zzsx(null);
                }

                return new zzta();
            }

            // Besides strings, the table carries zzsz.class as a class object for the list element
            // type, plus the zzsd singleton that zzsc also uses.
            Object[] os = new Object[]{"", "", "", "", "", "", "", "", "", "", zzsz.class, "", "", zzsd.zza, ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
