/*
 * Keeps three ints, three floats, a long and a string, plus a shared default instance, zzb. The
 * constructor sets zzf to "", so the string is never null on a new instance. zzd serves zzb, new
 * instances or a zzpw.
 */
package com.google.android.libraries.places.internal;

public final class zzpx extends zzabs<zzpx, zzpw> implements zzada {
    static final zzpx zzb;
    private int zze;
    private int zzg;
    private int zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private long zzl;
    private String zzf;

    static {
        zzpx instance;
        zzb = instance = new zzpx();
        zzpx.zzG(zzpx.class, instance);
    }

    private zzpx() {
        this.zzf = "";
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // zzqm.zza is the fourth entry, among the strings; zzqi's table carries it too.
            case 2 -> zzpx.zzF(zzb, "", new Object[]{"", "", "", zzqm.zza, "", "", "", "", ""});
            case 3 -> new zzpx();
            case 4 -> new zzpw(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
