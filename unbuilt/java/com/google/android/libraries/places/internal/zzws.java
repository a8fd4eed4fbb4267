package com.google.android.libraries.places.internal;

public final class zzws extends zzabs<zzws, zzwr> implements zzada {
    static final zzws zzb = new zzws();

    static {
        zzabs.zzG(zzws.class, zzb);
    }

    private zzws() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int method, Object arg1, Object arg2) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> zzF(zzb, "", null);
            case 3 -> new zzws();
            case 4 -> new zzwr(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
