/*
 * Message with five int fields plus the presence bits in zze, registered as the default instance
 * zzb when the class loads. zzd reports it as always initialized by returning 1 for index 0 and
 * null for index 1, hands out a seven-entry field table ending in zzud.zza, and creates new
 * instances, zzwi builders or returns the default on request; unlisted indices return null.
 */
package com.google.android.libraries.places.internal;

public final class zzwj extends zzabs<zzwj, zzwi> implements zzada {
    static final zzwj zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    static {
        zzwj instance = new zzwj();
        zzb = instance;
        zzabs.zzG(zzwj.class, instance);
    }

    private zzwj() {
        super();
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", zzud.zza};
                return zzabs.zzF(zzwj.zzb, "", fields);
            }
            case 3: {
                return new zzwj();
            }
            case 4: {
                return new zzwi(null);
            }
            case 5: {
                return zzwj.zzb;
            }
            default: {
                return null;
            }
        }
    }
}
