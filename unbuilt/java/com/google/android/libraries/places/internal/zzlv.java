/*
 * Message class zzlv holds an int zzf, a nested zzjy in zzg that stays null until set, and zze. It
 * is nested inside zzlt, and its default zzb is registered at load.
 */
package com.google.android.libraries.places.internal;

public final class zzlv extends zzabs<zzlv, zzlu> implements zzada {
    private int zze;
    static final zzlv zzb = new zzlv();
    private int zzf;
    private zzjy zzg;

    static {
        zzabs.zzG(zzlv.class, zzb);
    }

    private zzlv() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2 passes a three-entry info array with no helper objects; i = 4 returns a new zzlv.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzlv();
            case 4:
                return new zzlu(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
