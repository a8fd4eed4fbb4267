/*
 * Message class zzkv holds int fields zze and zzg and a zzabz list of zzkq, which starts from
 * zzB(). Its single shared default, zzb, is registered with zzabs when the class loads.
 */
package com.google.android.libraries.places.internal;

public final class zzkv extends zzabs<zzkv, zzku> implements zzada {
    private int zze;
    static final zzkv zzb = new zzkv();
    private zzabz<zzkq> zzf = zzB();
    private int zzg;

    static {
        // This block must stay below zzb's initializer, because static initializers run in source
        // order; moved above it, it would register null.
        zzabs.zzG(zzkv.class, zzb);
    }

    private zzkv() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object zzd(int i, Object argument, Object extraArgument) {
        // Indices start at 1, so i = 4 lands on case 3 and returns a fresh zzkv, and i = 6 returns
        // zzb itself; any i outside 1 to 6 yields null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", zzkq.class, ""};
                return zzF(zzb, "", infoObjects);
            case 3:
                return new zzkv();
            case 4:
                return new zzku(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
