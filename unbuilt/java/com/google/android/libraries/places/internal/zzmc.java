/*
 * Message class zzmc holds two zzabw fields, zzf and zzg, each started from zzz(), plus ints zze,
 * zzh, zzi and zzk and a long zzj. It is nested in zzmg, and its default zzb is registered at
 * load.
 */
package com.google.android.libraries.places.internal;

public final class zzmc extends zzabs<zzmc, zzmb> implements zzada {
    private int zze;
    static final zzmc zzb = new zzmc();
    private int zzh;
    private zzabw zzf = zzz();
    private int zzi;
    private int zzk;
    private zzabw zzg = zzz();
    private long zzj;

    static {
        zzabs.zzG(zzmc.class, zzb);
    }

    private zzmc() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2's info array has seven string entries and no helper objects; i = 4 returns a
        // fresh zzmc with new zzabw fields.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", "", "", "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzmc();
            case 4:
                return new zzmb(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
