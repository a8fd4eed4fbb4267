/*
 * Keeps three ints and four longs, plus a shared default instance, zzb, which is built once at
 * class load and handed to zzG. zzd maps operation numbers to that instance, to new instances or
 * to a zzpe.
 */
package com.google.android.libraries.places.internal;

public final class zzpf extends zzabs<zzpf, zzpe> implements zzada {
    static final zzpf zzb;
    private int zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private long zzi;
    private long zzj;
    private long zzk;

    static {
        zzpf instance;
        zzb = instance = new zzpf();
        zzpf.zzG(zzpf.class, instance);
    }

    private zzpf() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // The table passed to zzF has seven string entries, as many as there are declared
            // fields.
            case 2 -> zzpf.zzF(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 3 -> new zzpf();
            case 4 -> new zzpe(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
