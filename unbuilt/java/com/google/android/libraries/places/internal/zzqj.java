/*
 * Keeps an int, a long and a zzabz of zzqi, which the constructor fills from zzB(). A shared
 * default instance, zzb, is built once at class load, and zzd returns it, a new zzqj or a zzqg.
 */
package com.google.android.libraries.places.internal;

public final class zzqj extends zzabs<zzqj, zzqg> implements zzada {
    static final zzqj zzb;
    private int zze;
    private long zzg;
    private zzabz<zzqi> zzf;

    static {
        zzqj instance;
        zzb = instance = new zzqj();
        zzqj.zzG(zzqj.class, instance);
    }

    private zzqj() {
        this.zzf = zzqj.zzB();
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // zzqi.class, the type argument of zzf, comes with three strings.
            case 2 -> zzqj.zzF(zzb, "", new Object[]{"", "", zzqi.class, ""});
            case 3 -> new zzqj();
            case 4 -> new zzqg(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
