/*
 * Message with presence bits in zze and one zzna field, whose default instance zzb is registered
 * on class load. Unlike the always-initialized messages, zzg caches initialization: it starts at
 * 2, index 0 returns it, and index 1 or any unlisted index stores 0 for a null firstArg and 1
 * otherwise. zzd also gives a two-entry field table, new instances, builders and the default.
 */
package com.google.android.libraries.places.internal;

public final class zzwq extends zzabs<zzwq, zzwp> implements zzada {
    static final zzwq zzb;
    private int zze;
    private zzna zzf;
    private byte zzg;

    static {
        zzwq instance = new zzwq();
        zzb = instance;
        zzabs.zzG(zzwq.class, instance);
    }

    private zzwq() {
        super();
        this.zzg = 2;
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke - 1) {
            case 0: {
                return this.zzg;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return zzabs.zzF(zzwq.zzb, "", fields);
            }
            case 3: {
                return new zzwq();
            }
            case 4: {
                return new zzwp(null);
            }
            case 5: {
                return zzwq.zzb;
            }
            default: {
                this.zzg = firstArg == null ? ((byte)0) : ((byte)1);
                return null;
            }
        }
    }
}
