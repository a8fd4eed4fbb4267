package com.google.android.libraries.places.internal;

/**
 * Small message with one int field zzf and mask zze, registered as its own default instance at
 * class load. Its schema array holds only two entries and no zzabv helper.
 */
public final class zzxi extends zzabs<zzxi, zzxh> implements zzada {
    static final zzxi zzb = new zzxi();
    private int zze;
    private int zzf;

    static {
        zzabs.zzG(zzxi.class, zzb);
    }

    private zzxi() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // Two entries and no zzabv helper in this array.
            case 2 -> zzF(zzb, "", new Object[]{"", ""});
            case 3 -> new zzxi();
            case 4 -> new zzxh(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
