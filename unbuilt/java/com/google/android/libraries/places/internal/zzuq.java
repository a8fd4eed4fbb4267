/*
 * Message class with an int and two strings that start empty, plus a default instance built and
 * registered through zzabs.zzG in the static block.
 */
package com.google.android.libraries.places.internal;

public final class zzuq extends zzabs<zzuq, zzup> implements zzada {
    static final zzuq zzb;
    private int zze;
    private String zzg = "";
    private String zzf = "";

    private zzuq() {
    }

    static {
        zzuq defaultInstance = new zzuq();
        zzb = defaultInstance;
        zzabs.zzG(zzuq.class, defaultInstance);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Requests shift down by one: 1 yields byte 1, 3 a zzF table of three entries, 4 a new
        // zzuq, 5 a zzup builder and 6 the default; anything else gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzuq();
                }
                if (index == 4) {
                    return new zzup(null);
                }
                if (index != 5) {
                    return null;
                }
                return zzb;
            }
            return zzF(zzb, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
