/*
 * Keeps three ints and two longs, plus a shared default instance, zzb, built once at class load.
 * zzd returns zzb for op 6, a fresh zzph for op 4 and a zzpg for op 5.
 */
package com.google.android.libraries.places.internal;

public final class zzph extends zzabs<zzph, zzpg> implements zzada {
    static final zzph zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private long zzh;
    private long zzi;

    static {
        zzph instance;
        zzb = instance = new zzph();
        zzph.zzG(zzph.class, instance);
    }

    private zzph() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // The table has five string entries, as many as the five declared fields.
            case 2 -> zzph.zzF(zzb, "", new Object[]{"", "", "", "", ""});
            case 3 -> new zzph();
            case 4 -> new zzpg(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
