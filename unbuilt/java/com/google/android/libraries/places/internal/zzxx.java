package com.google.android.libraries.places.internal;

/**
 * Message holding only a repeated-string list and no presence mask, registered as its own default
 * instance at class load. It has no setters of its own.
 */
public final class zzxx extends zzabs<zzxx, zzxw> implements zzada {
    static final zzxx zzb = new zzxx();
    /**
     * Initialized from zzabs.zzB(), so the list is never null on a new message.
     */
    private zzabz<String> zze = zzabs.zzB();

    static {
        zzabs.zzG(zzxx.class, zzb);
    }

    private zzxx() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            case 2 -> zzF(zzb, "", new Object[]{""});
            case 3 -> new zzxx();
            case 4 -> new zzxw(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
