/*
 * Message holding int, long, boolean, string and repeated-string fields behind a mask zze, with no
 * setters of its own. It registers zzb as its default instance when the class loads. Its zzd
 * answers requests using the schema array below.
 */
package com.google.android.libraries.places.internal;

public final class zzxa extends zzabs<zzxa, zzwz> implements zzada {
    static final zzxa zzb = new zzxa();
    private int zze;
    private int zzf;
    private int zzh;
    private int zzi;
    private long zzj;
    private boolean zzl;
    /**
     * Starts from zzabs.zzB() rather than null, so reads on a fresh message never meet a null
     * list.
     */
    private zzabz<String> zzg = zzabs.zzB();
    /**
     * Defaults to an empty string, never null, on a freshly built message.
     */
    private String zzk = "";

    static {
        zzabs.zzG(zzxa.class, zzb);
    }

    private zzxa() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // The schema array includes zzut.zza and zzxd.zza at fixed positions among its
            // entries.
            case 2 -> zzF(zzb, "", new Object[]{"", "", zzut.zza, "", "", "", zzxd.zza, "", "", ""});
            case 3 -> new zzxa();
            case 4 -> new zzwz(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
