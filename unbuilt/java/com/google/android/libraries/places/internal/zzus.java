/*
 * Message class with two ints, a boolean, a string that starts empty, a zzabz<String> from
 * zzabs.zzB and a zzabw from zzz; a default instance is registered through zzabs.zzG in the static
 * block.
 */
package com.google.android.libraries.places.internal;

public final class zzus extends zzabs<zzus, zzur> implements zzada {
    static final zzus zzb;
    private int zze;
    private boolean zzi;
    private zzabz<String> zzg = zzabs.zzB();
    private int zzj;
    private zzabw zzf = zzz();
    private String zzh = "";

    private zzus() {
    }

    static {
        zzus defaultInstance = new zzus();
        zzb = defaultInstance;
        zzabs.zzG(zzus.class, defaultInstance);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Requests shift down by one: 1 yields byte 1, 3 a zzF table of six entries, 4 a new zzus,
        // 5 a zzur builder and 6 the default; anything else gives null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return zzF(zzb, "", new Object[]{"", "", "", "", "", ""});
        } else if (index == 3) {
            return new zzus();
        } else {
            if (index == 4) {
                return new zzur(null);
            }
            if (index != 5) {
                return null;
            }
            return zzb;
        }
    }
}
