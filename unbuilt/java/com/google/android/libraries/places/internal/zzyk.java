/*
 * Message type with two ints, a string list zzg and a list zzh of zzym messages; zzym.class
 * appears in its zzF table.
 */
package com.google.android.libraries.places.internal;

public final class zzyk extends zzabs<zzyk, zzyj> implements zzada {
    static final zzyk zzb;
    private int zze;
    private int zzf;
    private zzabz<String> zzg;
    private zzabz<zzym> zzh;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", zzym.class});
            case 3:
                return new zzyk();
            case 4:
                return new zzyj((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyk defaultInstance = new zzyk();
        zzb = defaultInstance;
        zzabs.zzG(zzyk.class, defaultInstance);
    }

    /**
     * Both lists start from zzB, so a fresh instance holds list objects rather than null.
     */
    private zzyk() {
        this.zzg = zzabs.zzB();
        this.zzh = zzB();
    }
}
