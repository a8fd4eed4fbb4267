/*
 * Message type holding a string list zze and a zzua list zzf; its default instance is built and
 * registered with zzabs when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzxz extends zzabs<zzxz, zzxy> implements zzada {
    static final zzxz zzb;
    private zzabz<String> zze;
    private zzabz<zzua> zzf;

    @Override
    protected final Object zzd(int what,
                               Object arg1,
                               Object arg2) {
        // Keyed by what minus one: what 1 gives byte 1, 3 the zzF table, 4 a new instance, 5 a new
        // zzxy and 6 zzb; any other code gives null.
        switch (what - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb,
                        "",
                        new Object[]{"", "", zzua.class});
            case 3:
                return new zzxz();
            case 4:
                return new zzxy(null);
            case 5:
                return zzb;
        }
    }

    static {
        zzxz defaultInstance = new zzxz();
        zzb = defaultInstance;
        zzabs.zzG(zzxz.class, defaultInstance);
    }

    private zzxz() {
        this.zze = zzabs.zzB();
        this.zzf = zzB();
    }
}
