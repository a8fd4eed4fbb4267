/*
 * Message class zzlm holds two longs, zzg and zzh, and two ints, zze and zzf. It appears as a
 * nested field inside zzln, and its default zzb is registered at load.
 */
package com.google.android.libraries.places.internal;

public final class zzlm extends zzabs<zzlm, zzlk> implements zzada {
    private int zze;
    static final zzlm zzb = new zzlm();
    private long zzh;
    private int zzf;
    private long zzg;

    static {
        zzabs.zzG(zzlm.class, zzb);
    }

    private zzlm() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2 places zzll.zza third in the info array, between string entries; i = 6 returns
        // the shared zzb instead of a copy.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", zzll.zza, "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzlm();
            case 4:
                return new zzlk(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
