/*
 * Keeps four ints and two floats, plus a shared default instance, zzb, handed to zzG at class
 * load. zzd works on op - 1 and returns that instance, a fresh zzpj or a zzpi.
 */
package com.google.android.libraries.places.internal;

public final class zzpj extends zzabs<zzpj, zzpi> implements zzada {
    static final zzpj zzb;
    private int zze;
    private int zzf;
    private float zzg;
    private int zzh;
    private float zzi;
    private int zzj;

    static {
        zzpj instance;
        zzb = instance = new zzpj();
        zzpj.zzG(zzpj.class, instance);
    }

    private zzpj() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        // Op 2, and any op outside 1 to 6, yields null.
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> zzpj.zzF(zzb, "", new Object[]{"", "", "", "", "", ""});
            case 3 -> new zzpj();
            case 4 -> new zzpi(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
