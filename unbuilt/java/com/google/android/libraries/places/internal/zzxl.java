/*
 * Message with fields zzf, zzg and zzh and the mask zze, filled through the zzxj builder. Its
 * default instance is registered at class load, and zza hands out builders from it.
 */
package com.google.android.libraries.places.internal;

public final class zzxl extends zzabs<zzxl, zzxj> implements zzada {
    static final zzxl zzb = new zzxl();
    /**
     * Bit 1 marks zzf as written by access$3500.
     */
    int zze;
    int zzf;
    private int zzg;
    private boolean zzh;

    static {
        zzabs.zzG(zzxl.class, zzb);
    }

    private zzxl() {
    }

    public static zzxj zza() {
        // Returns the builder taken from the default instance, cast to zzxj.
        return (zzxj) zzb.zzx();
    }

    static void access$3500(zzxl message, int value) {
        message.zzf = 1;
        message.zze = 1 | message.zze;
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // zzxk.zza sits in this schema array among the field entries.
            case 2 -> zzF(zzb, "", new Object[]{"", "", zzxk.zza, "", ""});
            case 3 -> new zzxl();
            case 4 -> new zzxj(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
