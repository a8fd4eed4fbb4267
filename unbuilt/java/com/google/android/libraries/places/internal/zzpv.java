/*
 * Keeps two ints, a string and a zzabz of zzpu, plus a shared default instance, zzb. The
 * constructor starts zzf as "" and zzh from zzB(), so neither is null on a newly built instance.
 */
package com.google.android.libraries.places.internal;

public final class zzpv extends zzabs<zzpv, zzps> implements zzada {
    static final zzpv zzb;
    private int zze;
    private int zzg;
    private String zzf;
    private zzabz<zzpu> zzh;

    static {
        zzpv instance;
        zzb = instance = new zzpv();
        zzpv.zzG(zzpv.class, instance);
    }

    private zzpv() {
        this.zzf = "";
        this.zzh = zzpv.zzB();
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // zzpu.class, the type argument of zzh, follows the four strings.
            case 2 -> zzpv.zzF(zzb, "", new Object[]{"", "", "", "", zzpu.class});
            case 3 -> new zzpv();
            case 4 -> new zzps(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
