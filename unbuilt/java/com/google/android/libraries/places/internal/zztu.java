/*
 * Message class with three boolean fields and two int fields, plus one default instance built and
 * registered through zzabs.zzG in the static block; zzd serves the same numbered requests as zzts,
 * but it returns zztt builders and a zzF table of five entries.
 */
package com.google.android.libraries.places.internal;

public final class zztu
        extends zzabs<zztu, zztt>
        implements zzada {
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    static final zztu zzb;
    private int zze;
    private int zzf;

    private zztu() {
    }

    static {
        zzb = new zztu();
        zzabs.zzG(zztu.class, zzb);
    }

    @Override
    protected final Object zzd(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return zzF(zzb, "", objects);
            case 3:
                return new zztu();
            case 4:
                return new zztt(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
