/*
 * Message class with an int, a zzabw from zzz and a second int starting at 0; its default instance
 * lives in zze, because zzb here holds a zzue.
 */
package com.google.android.libraries.places.internal;

public final class zzuh extends zzabs<zzuh, zzug> implements zzada {
    private static final zzabx<Integer, Object> zzb;
    static final zzuh zze;
    private int zzf;
    private zzabw zzg = zzz();
    private int zzh = 0;

    private zzuh() {
    }

    static {
        // The zzue is created and stored first, then the default is built and registered through
        // zzabs.zzG.
        zzue converter = new zzue();
        zzb = converter;
        zzuh defaultInstance = new zzuh();
        zze = defaultInstance;
        zzabs.zzG(zzuh.class, defaultInstance);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new zzuh();
                }
                if (index == 4) {
                    return new zzug(null);
                }
                if (index != 5) {
                    return null;
                }
                return zze;
            }
            // Request 3's table includes zzuf.zza; the other requests follow zzua's mapping, with
            // zzug builders.
            return zzF(zze, "", new Object[]{"", "", zzuf.zza, ""});
        }
        return (byte) 1;
    }
}
