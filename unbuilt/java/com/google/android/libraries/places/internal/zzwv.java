/*
 * Message with three settable fields, each filled by a static accessor that the zzwt builder
 * calls. Each accessor stores one value and ORs a distinct bit into zze, so the mask records which
 * fields were written. The class registers its default instance zzb with zzabs during class
 * initialization.
 */
package com.google.android.libraries.places.internal;

public final class zzwv extends zzabs<zzwv, zzwt> implements zzada {
    static final zzwv zzb = new zzwv();
    /**
     * Bit mask of written fields: 2 for zzg, 4 for zzh, 8 for zzi, as set by the accessors below.
     */
    int zze;
    private zzvf zzf;
    int zzg;
    int zzh;
    zzxn zzi;

    static {
        zzabs.zzG(zzwv.class, zzb);
    }

    private zzwv() {
    }

    public static zzwt zza() {
        // Returns a builder taken from the default instance, cast to zzwt.
        return (zzwt) zzb.zzx();
    }

    static void access$3100(zzwv message, zzxn stringList) {
        // A null list throws NullPointerException here before zzi or the mask is touched.
        stringList.getClass();
        message.zzi = stringList;
        message.zze |= 8;
    }

    static void access$3600(zzwv message, int pageSize) {
        message.zze |= 4;
        message.zzh = pageSize;
    }

    static void access$3700(zzwv message, int mode) {
        // Kept one below the caller's value, so mode 3 is stored as 2.
        message.zzg = mode - 1;
        message.zze |= 2;
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            case 2 -> zzF(zzb, "", new Object[]{"", "", "", zzwu.zza, "", ""});
            case 3 -> new zzwv();
            case 4 -> new zzwt(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
