package com.google.android.libraries.places.internal;

/**
 * Message with an int, a boolean, a string and a repeated-string list, tracked by the mask zze.
 * The class registers its default instance at class load, and its schema array includes zzxd.zza.
 */
public final class zzxg extends zzabs<zzxg, zzxf> implements zzada {
    static final zzxg zzb = new zzxg();
    private int zze;
    private int zzg;
    private boolean zzi;
    /**
     * Initialized from zzabs.zzB(), so the list is never null on a new message.
     */
    private zzabz<String> zzf = zzabs.zzB();
    /**
     * An empty string is the unset default.
     */
    private String zzh = "";

    static {
        zzabs.zzG(zzxg.class, zzb);
    }

    private zzxg() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            case 2 -> zzF(zzb, "", new Object[]{"", "", "", zzxd.zza, "", ""});
            case 3 -> new zzxg();
            case 4 -> new zzxf(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
