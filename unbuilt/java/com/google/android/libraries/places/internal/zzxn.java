package com.google.android.libraries.places.internal;

public final class zzxn extends zzabs<zzxn, zzxm> implements zzada {
    static final zzxn zzb = new zzxn();
    zzabz<String> zze = zzabs.zzB();

    static {
        zzabs.zzG(zzxn.class, zzb);
    }

    private zzxn() {
    }

    public static zzxm zza() {
        return (zzxm) zzb.zzx();
    }

    static void access$3100(zzxn message, Iterable iterable) {
        zzabz<String> values = message.zze;
        // Replace the list with a modifiable copy before adding to it.
        if (!values.zzc()) {
            message.zze = zzabs.zzC(values);
        }
        zzaaj.zzt(iterable, message.zze);
    }

    // Answers the runtime's numbered requests: schema, new instance, new builder or default instance.
    @Override
    protected final Object zzd(int operation, Object fields, Object extra) {
        return switch (operation - 1) {
            case 0 -> (byte) 1;
            case 2 -> zzF(zzb, "", new Object[]{""});
            case 3 -> new zzxn();
            case 4 -> new zzxm(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
