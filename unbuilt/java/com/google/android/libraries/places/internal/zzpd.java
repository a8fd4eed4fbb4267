/*
 * Keeps three ints, a long and two floats, plus one shared default instance, zzb. The static block
 * builds zzb once at class load and hands it to zzG. zzd returns that instance, a new empty one or
 * a zzpc, depending on the operation number.
 */
package com.google.android.libraries.places.internal;

public final class zzpd extends zzabs<zzpd, zzpc> implements zzada {
    static final zzpd zzb;
    private int zze;
    private long zzf;
    private int zzg;
    private int zzh;
    private float zzi;
    private float zzj;

    static {
        zzpd instance;
        zzb = instance = new zzpd();
        zzpd.zzG(zzpd.class, instance);
    }

    private zzpd() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        // op is shifted down by one, so zzd(6, ..) returns zzb and zzd(1, ..) returns (byte) 1.
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> zzpd.zzF(zzb, "", new Object[]{"", "", "", "", "", ""});
            case 3 -> new zzpd();
            case 4 -> new zzpc(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
