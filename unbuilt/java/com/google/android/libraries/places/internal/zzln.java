/*
 * Message class zzln holds a nested zzlm in zzg, which is null until set, and ints zze and zzf.
 * Its default zzb is registered with zzabs at class load.
 */
package com.google.android.libraries.places.internal;

public final class zzln extends zzabs<zzln, zzli> implements zzada {
    private int zze;
    static final zzln zzb = new zzln();
    private zzlm zzg;
    private int zzf;

    static {
        zzabs.zzG(zzln.class, zzb);
    }

    private zzln() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // i = 5 returns a new zzli tied to zzb; case 2's info array carries zzlj.zza.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", zzlj.zza, ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzln();
            case 4:
                return new zzli(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
