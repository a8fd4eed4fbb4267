package com.google.android.libraries.places.internal;

/**
 * Message with int and long fields under the mask zze, with no setters and a default instance
 * registered at class load. Its schema array includes zzxp.zza and zztw.zza.
 */
public final class zzxq extends zzabs<zzxq, zzxo> implements zzada {
    static final zzxq zzb = new zzxq();
    private int zze;
    private int zzf;
    private long zzg;
    private int zzh;

    static {
        zzabs.zzG(zzxq.class, zzb);
    }

    private zzxq() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // zzxp.zza and zztw.zza appear at fixed positions in this array.
            case 2 -> zzF(zzb, "", new Object[]{"", "", zzxp.zza, "", "", zztw.zza});
            case 3 -> new zzxq();
            case 4 -> new zzxo(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
