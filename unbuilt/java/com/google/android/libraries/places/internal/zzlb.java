/*
 * Message class zzlb holds a nested zzkq in zzf, which stays null until set, plus int fields zze,
 * zzg and zzh. Its default zzb is registered with zzabs at load time.
 */
package com.google.android.libraries.places.internal;

public final class zzlb extends zzabs<zzlb, zzkz> implements zzada {
    private int zze;
    static final zzlb zzb = new zzlb();
    private zzkq zzf;
    private int zzg;
    private int zzh;

    static {
        zzabs.zzG(zzlb.class, zzb);
    }

    private zzlb() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2's info array carries zzla.zza after three string entries; i = 5 gives a new zzkz
        // builder bound to zzb.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", zzla.zza, ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzlb();
            case 4:
                return new zzkz(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
