/*
 * Message type with two ints and three lists, of strings, of zzyq messages and of zzua values,
 * whose element classes appear in its zzF table.
 */
package com.google.android.libraries.places.internal;

public final class zzyo extends zzabs<zzyo, zzyn> implements zzada {
    static final zzyo zzb;
    private int zze;
    private int zzf;
    private zzabz<String> zzg;
    private zzabz<zzyq> zzh;
    private zzabz<zzua> zzi;

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        // Codes without a case, including 2, return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", zzyq.class, "", zzua.class});
            case 3:
                return new zzyo();
            case 4:
                return new zzyn((zztv) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzyo defaultInstance = new zzyo();
        zzb = defaultInstance;
        zzabs.zzG(zzyo.class, defaultInstance);
    }

    /**
     * Each list starts from zzB, so every fresh instance, the default included, holds list objects
     * rather than null.
     */
    private zzyo() {
        this.zzg = zzabs.zzB();
        this.zzh = zzB();
        this.zzi = zzB();
    }
}
