/*
 * Message class zzky holds int fields zze and zzf and a String zzg that starts empty rather than
 * null. Its default instance zzb is registered with zzabs at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzky extends zzabs<zzky, zzkw> implements zzada {
    private int zze;
    static final zzky zzb = new zzky();
    private String zzg = "";
    private int zzf;

    static {
        zzabs.zzG(zzky.class, zzb);
    }

    private zzky() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2 adds zzkx.zza to the info array handed to zzF; case 0 always reports 1, and case
        // 1 does nothing and returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", zzkx.zza, ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzky();
            case 4:
                return new zzkw(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
