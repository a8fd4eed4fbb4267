/*
 * Keeps two ints, plus a shared default instance, zzb, built once at class load. zzd returns zzb
 * for op 6, a new zzpr for op 4 and a zzpq for op 5.
 */
package com.google.android.libraries.places.internal;

public final class zzpr extends zzabs<zzpr, zzpq> implements zzada {
    static final zzpr zzb;
    private int zze;
    private int zzf;

    static {
        zzpr instance;
        zzb = instance = new zzpr();
        zzpr.zzG(zzpr.class, instance);
    }

    private zzpr() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // Besides its two strings, the table carries zzqr.zza, which zzF receives along with
            // them.
            case 2 -> zzpr.zzF(zzb, "", new Object[]{"", "", zzqr.zza});
            case 3 -> new zzpr();
            case 4 -> new zzpq(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
