/*
 * Message with strings, a boolean and two string lists, of which only zzg can be filled here. zza
 * returns a zzve builder whose zza calls access$3100, and zzd handles dispatch by operation
 * number.
 */
package com.google.android.libraries.places.internal;

public final class zzvf extends zzabs<zzvf, zzve> implements zzada {
    static final zzvf zzb = new zzvf();
    private int zze;
    private String zzh = "";
    private String zzi = "";
    zzabz<String> zzg = zzabs.zzB();
    private boolean zzj;
    private zzabz<String> zzk = zzabs.zzB();
    private int zzf;

    private zzvf() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", "", "", "", ""};
                return zzF(zzb,
                        "",
                        objects);
            }
            if (index == 3) {
                return new zzvf();
            }
            if (index == 4) {
                return new zzve(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzvf.class, zzb);
    }

    public static zzve zza() {
        return (zzve) zzb.zzx();
    }

    static void access$3100(zzvf message, String value) {
        // A null value throws NullPointerException here, before the list is touched.
        value.getClass();
        zzabz<String> list = message.zzg;
        // If zzc reports false for the current list, zzg is first replaced with what zzC returns
        // for it, and the add goes to that replacement.
        if (!list.zzc()) {
            message.zzg = zzabs.zzC(list);
        }
        message.zzg.add(value);
    }
}
