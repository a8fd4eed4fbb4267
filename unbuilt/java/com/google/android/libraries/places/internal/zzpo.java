/*
 * Keeps a float and two ints, plus a shared default instance, zzb, created once at class load and
 * handed to zzG. zzd returns zzb for op 6, a new zzpo for op 4 and a zzpn for op 5.
 */
package com.google.android.libraries.places.internal;

public final class zzpo extends zzabs<zzpo, zzpn> implements zzada {
    static final zzpo zzb;
    private int zze;
    private float zzf;
    private int zzg;

    static {
        zzpo instance;
        zzb = instance = new zzpo();
        zzpo.zzG(zzpo.class, instance);
    }

    private zzpo() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // The table has three string entries, as many as the three declared fields.
            case 2 -> zzpo.zzF(zzb, "", new Object[]{"", "", ""});
            case 3 -> new zzpo();
            case 4 -> new zzpn(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
