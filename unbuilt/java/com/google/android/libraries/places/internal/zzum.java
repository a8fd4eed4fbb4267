/*
 * Message class with three int fields and no setters shown; a default instance is built and
 * registered through zzabs.zzG in the static block.
 */
package com.google.android.libraries.places.internal;

public final class zzum extends zzabs<zzum, zzul> implements zzada {
    static final zzum zzb;
    private int zze;
    private int zzf;
    private int zzg;

    private zzum() {
    }

    static {
        zzum defaultInstance = new zzum();
        zzb = defaultInstance;
        zzabs.zzG(zzum.class, defaultInstance);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Requests shift down by one: 1 yields byte 1, 3 a zzF table of three entries, 4 a new
        // zzum, 5 a zzul builder and 6 the default; anything else gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzum();
                }
                if (index == 4) {
                    return new zzul(null);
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
