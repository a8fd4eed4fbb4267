/*
 * Message class zzmg holds a nested zzmc in zzf, a zzabz list of zzma that starts from zzB(), and
 * ints zze, zzh and zzi. Its default zzb is registered with zzabs at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzmg extends zzabs<zzmg, zzmd> implements zzada {
    private int zze;
    private zzmc zzf;
    static final zzmg zzb = new zzmg();
    private zzabz<zzma> zzg = zzB();
    private int zzh;
    private int zzi;

    static {
        zzabs.zzG(zzmg.class, zzb);
    }

    private zzmg() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2's info array carries zzma.class for the list element type, then zzmf.zza and
        // zzme.zza, each after a string entry.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", zzma.class, "", zzmf.zza, "", zzme.zza};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzmg();
            case 4:
                return new zzmd(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
