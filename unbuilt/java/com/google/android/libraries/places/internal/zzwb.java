/*
 * Message with one int field and presence bits in zze, whose default instance zzb is built and
 * registered with zzabs.zzG when the class loads. zzd always reports it initialized (1 for index
 * 0, null for index 1), gives a three-entry field table ending in zztx.zza, and otherwise returns
 * a new instance, a new zzwa builder or zzb; unlisted indices return null.
 */
package com.google.android.libraries.places.internal;

public final class zzwb extends zzabs<zzwb, zzwa> implements zzada {
    static final zzwb zzb;
    private int zze;
    private int zzf;

    static {
        zzwb instance = new zzwb();
        zzb = instance;
        zzabs.zzG(zzwb.class, instance);
    }

    private zzwb() {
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
                Object[] fields = new Object[]{"", "", zztx.zza};
                return zzabs.zzF(zzwb.zzb, "", fields);
            }
            case 3: {
                return new zzwb();
            }
            case 4: {
                return new zzwa(null);
            }
            case 5: {
                return zzwb.zzb;
            }
            default: {
                return null;
            }
        }
    }
}
