/*
 * Message class with one int, zzf, whose presence is tracked by bit 1 of zze; zza starts a builder
 * from the default zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzuj extends zzabs<zzuj, zzui> implements zzada {
    static final zzuj zzb;
    int zze;
    int zzf;

    private zzuj() {
    }

    /**
     * Gets the builder by calling zzx on the shared default, then casts the result to zzui.
     */
    public static zzui zza() {
        return (zzui) zzb.zzx();
    }

    static {
        zzuj defaultInstance = new zzuj();
        zzb = defaultInstance;
        zzabs.zzG(zzuj.class, defaultInstance);
    }

    static void access$3500(zzuj message, int value) {
        // Bit 1 is set even for a zero value, so after a builder call zza(0) zze is 1 while zzf
        // stays 0.
        message.zze |= 1;
        message.zzf = value;
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Uses the same request mapping as zzua, but it returns zzui builders and a zzF table of
        // two entries.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzuj();
                }
                if (index == 4) {
                    return new zzui(null);
                }
                if (index != 5) {
                    return null;
                }
                return zzb;
            }
            return zzF(zzb, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
