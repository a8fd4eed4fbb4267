/*
 * Message with a nested zzus field plus int, boolean and long fields tracked by the mask zze. The
 * class registers its default instance zzb at class load and declares no setters. Its schema array
 * passes zzut.zza, zzxd.zza, zzxc.zza and zztw.zza to zzF.
 */
package com.google.android.libraries.places.internal;

public final class zzxe extends zzabs<zzxe, zzxb> implements zzada {
    static final zzxe zzb = new zzxe();
    private int zze;
    private zzus zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private long zzj;
    private int zzk;
    private int zzl;
    private int zzm;

    static {
        zzabs.zzG(zzxe.class, zzb);
    }

    private zzxe() {
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            // Four zzabv singletons are interleaved with field entries, and the order is fixed by
            // position in this array.
            case 2 -> zzF(zzb, "", new Object[]{"", "", "", zzut.zza, "", zzxd.zza, "", "", "", zzxc.zza, "", "",
                    zztw.zza});
            case 3 -> new zzxe();
            case 4 -> new zzxb(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
