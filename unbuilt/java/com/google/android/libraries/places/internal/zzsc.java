/*
 * Holds five int fields in a zzabs subtype whose shared default instance zzb is registered through
 * zzabs.zzG when the class loads; zzd answers numbered requests with the objects the base class
 * asks for.
 */
package com.google.android.libraries.places.internal;

public final class zzsc extends zzabs<zzsc, zzrz> implements zzada {
    static final zzsc zzb = new zzsc();
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    static {
        zzabs.zzG(zzsc.class, zzb);
    }

    private zzsc() {
    }

    @Override
    protected final Object zzd(int i, Object o, Object o1) {
        // After one is subtracted, request 1 returns the byte 1, 3 returns zzF's result, 4 a new
        // zzsc, 5 a new zzrz and 6 zzb; request 2 or any other number returns null.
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

                    return new zzrz(null);
                }

                return new zzsc();
            }

            // The table interleaves strings with the zzabv singletons zzsa, zzsb and zzsd, and zzF
            // receives them in this order.
            Object[] os = new Object[]{"", "", zzsa.zza, "", zzsb.zza, "", zzsd.zza, ""};
            return zzF(zzb, "", os);
        }

        return (byte) 1;
    }
}
