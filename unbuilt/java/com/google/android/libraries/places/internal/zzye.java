/*
 * Message type with two ints and two strings; its default instance zzb is made and registered with
 * zzabs when the class loads, before zzd can return it.
 */
package com.google.android.libraries.places.internal;

public final class zzye extends zzabs<zzye, zzyd> implements zzada {
    static final zzye zzb;
    private int zze;
    private int zzf;
    private String zzg = "";
    private String zzh = "";

    private zzye() {
    }

    @Override
    protected final Object zzd(int what,
                               Object arg1,
                               Object arg2) {
        // what 1 gives byte 1, 3 the zzF table including zztx.zza, 4 a new instance, 5 a new zzyd
        // and 6 zzb; any other code gives null.
        switch (what - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                return zzF(zzb,
                        "",
                        new Object[]{"", "", zztx.zza, "", ""});
            case 3:
                return new zzye();
            case 4:
                return new zzyd(null);
            case 5:
                return zzb;
        }
    }

    static {
        zzye defaultInstance = new zzye();
        zzb = defaultInstance;
        zzabs.zzG(zzye.class, defaultInstance);
    }
}
