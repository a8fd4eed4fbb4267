/*
 * Message class with two ints and a string that starts empty, plus a default instance built and
 * registered through zzabs.zzG in the static block.
 */
package com.google.android.libraries.places.internal;

public final class zzua extends zzabs<zzua, zzty> implements zzada {
    static final zzua zzb;
    private int zze;
    private int zzg;
    private String zzf = "";

    private zzua() {
    }

    static {
        zzua defaultInstance = new zzua();
        zzb = defaultInstance;
        zzabs.zzG(zzua.class, defaultInstance);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Requests shift down by one: 1 yields byte 1, 3 the zzF table holding zztz.zza, 4 a new
        // zzua, 5 a zzty builder and 6 the default; anything else gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzua();
                }
                if (index == 4) {
                    return new zzty(null);
                }
                if (index != 5) {
                    return null;
                }
                return zzb;
            }
            return zzF(zzb, "", new Object[]{"", "", "", zztz.zza});
        }
        return (byte) 1;
    }
}
