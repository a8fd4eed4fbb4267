/*
 * Message class zzlg holds two Strings, zzf and zzg, which both start empty, a boolean zzh and an
 * int zze. Its default zzb is created and then registered with zzabs when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzlg extends zzabs<zzlg, zzlf> implements zzada {
    private String zzf = "";
    private int zze;
    private boolean zzh;
    static final zzlg zzb = new zzlg();
    private String zzg = "";

    static {
        zzabs.zzG(zzlg.class, zzb);
    }

    private zzlg() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Case 2 passes an info array of four string entries with no helper objects; i = 4 returns
        // a fresh, empty zzlg.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", "", ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzlg();
            case 4:
                return new zzlf(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
