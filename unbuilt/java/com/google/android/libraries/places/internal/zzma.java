/*
 * Message class zzma holds a nested zzjy in zzh, a boolean zzf, ints zze and zzi, and a long zzg.
 * zzmg keeps a list of these, and the default zzb is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzma extends zzabs<zzma, zzlz> implements zzada {
    private int zze;
    static final zzma zzb = new zzma();
    private zzjy zzh;
    private boolean zzf;
    private int zzi;
    private long zzg;

    static {
        zzabs.zzG(zzma.class, zzb);
    }

    private zzma() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2 passes a five-entry info array with no helper objects; i = 6 returns the shared
        // zzb.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzma();
            case 4:
                return new zzlz(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
