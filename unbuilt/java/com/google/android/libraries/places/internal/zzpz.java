/*
 * Keeps four ints, plus a shared default instance, zzb, built once and handed to zzG. zzd returns
 * zzb for op 6, a fresh zzpz for op 4 and a zzpy for op 5.
 */
package com.google.android.libraries.places.internal;

public final class zzpz extends zzabs<zzpz, zzpy> implements zzada {
    static final zzpz zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        zzpz instance;
        zzb = instance = new zzpz();
        zzpz.zzG(zzpz.class, instance);
    }

    private zzpz() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // The table has four string entries, as many as the four declared fields.
            case 2 -> zzpz.zzF(zzb, "", new Object[]{"", "", "", ""});
            case 3 -> new zzpz();
            case 4 -> new zzpy(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
