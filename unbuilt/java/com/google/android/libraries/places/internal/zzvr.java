/*
 * Message holding a string, a zznc and a zzvf in zzh, with bit 4 of zze marking zzh as set. zza
 * returns a zzvq builder. Operation 1 reports the byte zzi, which other operations record.
 */
package com.google.android.libraries.places.internal;

public final class zzvr extends zzabs<zzvr, zzvq> implements zzada {
    static final zzvr zzb = new zzvr();
    private String zzf = "";
    private byte zzi = 2;
    int zze;
    private zznc zzg;
    zzvf zzh;

    private zzvr() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", ""};
                return zzF(zzb, "", objects);
            }
            if (index == 3) {
                return new zzvr();
            }
            if (index == 4) {
                return new zzvq(null);
            }
            if (index == 5) {
                return zzb;
            }
            // Operations other than 1 and 3 to 6 store 0 in zzi for a null argument and 1
            // otherwise, then return null.
            this.zzi = argument == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return Byte.valueOf(this.zzi);
    }

    static {
        zzabs.zzG(zzvr.class, zzb);
    }

    public static zzvq zza() {
        return (zzvq) zzb.zzx();
    }

    static void access$3500(zzvr message, zzvf value) {
        message.zzh = value;
        message.zze |= 4;
    }
}
