/*
 * Large message with many nested message fields and two strings, filled through the zzxr builder.
 * Five static accessors each store one value and set a bit in zze: 1 for zzf, 2 for zzg, 4 for
 * zzh, 0x80 for zzm and 0x100 for zzn. Unlike its sibling messages, zzd returns a cached byte zzy
 * for request 1 instead of a fixed 1. Any unlisted request rewrites that byte.
 */
package com.google.android.libraries.places.internal;

public final class zzxt extends zzabs<zzxt, zzxr> implements zzada {
    static final zzxt zzb = new zzxt();
    int zze;
    int zzf;
    private zzvf zzi;
    private zzyc zzj;
    private zzwq zzk;
    private zzvp zzl;
    zzwo zzm;
    zzvr zzn;
    private zzwm zzo;
    private zzye zzp;
    private zzye zzq;
    private zzws zzr;
    private zzwb zzs;
    private zzxv zzt;
    private zzxx zzu;
    private zzxi zzv;
    private zzwy zzw;
    private zzxz zzx;
    /**
     * Starts at 2. Any request not listed in the zzd switch sets it to 1 when fields is non-null
     * and 0 when fields is null, and case 0 returns the latest value.
     */
    private byte zzy = 2;
    String zzg = "";
    String zzh = "";

    static {
        zzabs.zzG(zzxt.class, zzb);
    }

    private zzxt() {
    }

    public static zzxr zza() {
        return (zzxr) zzb.zzx();
    }

    static void access$3100(zzxt message, String query) {
        // getClass() runs before any write, so a null query throws NullPointerException and leaves
        // both zzg and the mask unchanged.
        query.getClass();
        message.zze |= 2;
        message.zzg = query;
    }

    static void access$3500(zzxt message, String label) {
        label.getClass();
        message.zze |= 4;
        message.zzh = label;
    }

    static void access$3600(zzxt message, zzwo geometry) {
        geometry.getClass();
        message.zzm = geometry;
        // 0x80 marks zzm as written.
        message.zze |= 0x80;
    }

    static void access$3700(zzxt message, zzvr bounds) {
        bounds.getClass();
        message.zzn = bounds;
        message.zze |= 0x100;
    }

    static void access$3900(zzxt message, int rankBy) {
        // Stored one below the caller's value, so rankBy 1 becomes 0.
        message.zzf = rankBy - 1;
        message.zze |= 1;
    }

    // Answers the runtime's numbered requests; any other code records whether the argument is present.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> zzy;
            case 2 -> zzF(zzb, "", new Object[]{"", "", zzxs.zza, "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", ""});
            case 3 -> new zzxt();
            case 4 -> new zzxr(null);
            case 5 -> zzb;
            default -> {
                // The result is 0 for a null argument and 1 otherwise, and case 0 returns it on
                // the next request.
                zzy = fields == null ? (byte) 0 : (byte) 1;
                yield null;
            }
        };
    }
}
