package com.google.android.libraries.places.internal;

/**
 * Message with one int field zzf and the mask zze, registered as its own default instance at class
 * load. Its two-entry schema array holds no zzabv helper.
 */
public final class zzxv extends zzabs<zzxv, zzxu> implements zzada {
    static final zzxv zzb = new zzxv();
    private int zze;
    private int zzf;

    static {
        zzabs.zzG(zzxv.class, zzb);
    }

    private zzxv() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // Two entries and no zzabv helper, matching zzxi's layout.
            case 2 -> zzF(zzb, "", new Object[]{"", ""});
            case 3 -> new zzxv();
            case 4 -> new zzxu(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
