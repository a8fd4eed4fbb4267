/*
 * Message class with two ints, zzf and zzg, whose presence is tracked by bits 1 and 2 of zze; zza
 * starts a builder from the default zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzuo extends zzabs<zzuo, zzun> implements zzada {
    static final zzuo zzb;
    int zze;
    int zzf;
    int zzg;

    private zzuo() {
    }

    /**
     * Gets the builder by calling zzx on the shared default, then casts the result to zzun.
     */
    public static zzun zza() {
        return (zzun) zzb.zzx();
    }

    static {
        zzuo defaultInstance = new zzuo();
        zzb = defaultInstance;
        zzabs.zzG(zzuo.class, defaultInstance);
    }

    static void access$3500(zzuo message, int value) {
        // OR-ing keeps the other bit: setting 5 here and 7 through access$3600 leaves zze at 3,
        // zzf at 5 and zzg at 7.
        message.zze |= 1;
        message.zzf = value;
    }

    static void access$3600(zzuo message, int value) {
        message.zze |= 2;
        // Bit 2 is independent of bit 1, so calling this alone leaves zze at 2.
        message.zzg = value;
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        // Uses the same request mapping as zzua, but it returns zzun builders and a zzF table of
        // three entries.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzuo();
                }
                if (index == 4) {
                    return new zzun(null);
                }
                if (index != 5) {
                    return null;
                }
                return zzb;
            }
            return zzF(zzb, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
