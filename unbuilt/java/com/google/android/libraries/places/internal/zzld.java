/*
 * Message class zzld holds only an int zze and a long zzf, so its info array at case 2 has two
 * entries and no helper objects. Its default zzb is registered at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzld extends zzabs<zzld, zzlc> implements zzada {
    private int zze;
    static final zzld zzb = new zzld();
    private long zzf;

    static {
        zzabs.zzG(zzld.class, zzb);
    }

    private zzld() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // i = 1 reports 1 and i = 2 returns null without touching state.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzld();
            case 4:
                return new zzlc(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
