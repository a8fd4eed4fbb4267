/*
 * Keeps two ints and a long, plus a shared default instance, zzb. zzqj holds a zzabz of zzqi. zzd
 * here returns zzb, a new zzqi or a zzqh, depending on the operation number.
 */
package com.google.android.libraries.places.internal;

public final class zzqi extends zzabs<zzqi, zzqh> implements zzada {
    static final zzqi zzb;
    private int zze;
    private int zzf;
    private long zzg;

    static {
        zzqi instance;
        zzb = instance = new zzqi();
        zzqi.zzG(zzqi.class, instance);
    }

    private zzqi() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // zzqm.zza is passed among the strings, as in zzpx's table.
            case 2 -> zzqi.zzF(zzb, "", new Object[]{"", "", zzqm.zza, ""});
            case 3 -> new zzqi();
            case 4 -> new zzqh(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
