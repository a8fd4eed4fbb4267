/*
 * Keeps seven ints and a zzabz of zzqc, plus a shared default instance, zzb. The constructor fills
 * zzk from zzB(), so the list is set on every newly built instance. zzd serves zzb, new instances
 * or a zzqa.
 */
package com.google.android.libraries.places.internal;

public final class zzqd extends zzabs<zzqd, zzqa> implements zzada {
    static final zzqd zzb;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzl;
    private zzabz<zzqc> zzk;

    static {
        zzqd instance;
        zzb = instance = new zzqd();
        zzqd.zzG(zzqd.class, instance);
    }

    private zzqd() {
        this.zzk = zzqd.zzB();
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // zzqc.class, the type argument of zzk, is the eighth of nine entries and comes after
            // seven strings.
            case 2 -> zzqd.zzF(zzb, "", new Object[]{"", "", "", "", "", "", "", zzqc.class, ""});
            case 3 -> new zzqd();
            case 4 -> new zzqa(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
