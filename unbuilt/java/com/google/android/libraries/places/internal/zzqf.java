/*
 * Keeps five booleans and an int, plus a shared default instance, zzb, built once at class load
 * and handed to zzG. zzd returns zzb for op 6, a new zzqf for op 4 and a zzqe for op 5.
 */
package com.google.android.libraries.places.internal;

public final class zzqf extends zzabs<zzqf, zzqe> implements zzada {
    static final zzqf zzb;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;

    static {
        zzqf instance;
        zzb = instance = new zzqf();
        zzqf.zzG(zzqf.class, instance);
    }

    private zzqf() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        // Op 2, and every op outside 1 to 6, gives null.
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> zzqf.zzF(zzb, "", new Object[]{"", "", "", "", "", ""});
            case 3 -> new zzqf();
            case 4 -> new zzqe(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
