/*
 * Message of int fields and message-typed fields, with bits of zze marking which are set: zzf bit
 * 1, zzg bit 2, zzh bit 4, zzk 0x20, zzm 0x80, zzo 0x200. The static setters each write a field
 * and its bit. zza returns a zzuv builder, and zzd answers the inherited dispatch calls by
 * operation number.
 */
package com.google.android.libraries.places.internal;

public final class zzva extends zzabs<zzva, zzuv> implements zzada {
    static final zzva zzb = new zzva();
    int zze;
    int zzf;
    zzuo zzk;
    zzuc zzm;
    zzuj zzo;
    int zzg;
    int zzh;
    private int zzi;
    private int zzj;
    private zzuh zzl;
    private zzyi zzn;
    private zzum zzp;
    private zzyk zzq;
    private zzys zzr;
    private zzyo zzs;
    private int zzt;

    private zzva() {}

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        // The index is zero-based: 0 gives byte 1, 2 calls zzF with the default instance, 3 a new
        // message, 4 a zzuv builder, 5 zzb, and anything else null.
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", zzux.zza, "", zzuz.zza, "", "", zzuw.zza, "", zzuu.zza, "",
                        "", "", "", "", "", "", "", "", "", zzuy.zza};
                return zzF(zzb,
                        "",
                        objects);
            }
            if (index == 3) {
                return new zzva();
            }
            if (index == 4) {
                return new zzuv(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzva.class, zzb);
    }

    public static zzuv zza() {
        return (zzuv) zzb.zzx();
    }

    static void access$3100(zzva message, zzuo value) {
        // getClass on a null value throws NullPointerException, so neither the field nor its bit
        // changes.
        value.getClass();
        message.zzk = value;
        message.zze |= 0x20;
    }

    static void access$3500(zzva message, zzuc value) {
        value.getClass();
        message.zzm = value;
        message.zze |= 0x80;
    }

    static void access$3600(zzva message, zzuj value) {
        value.getClass();
        message.zzo = value;
        message.zze |= 0x200;
    }

    static void access$3800(zzva message, int value) {
        message.zze |= 4;
        message.zzh = value;
    }

    // The stored value is one less than the number passed in.
    static void access$3900(zzva message, int value) {
        message.zzf = value - 1;
        message.zze |= 1;
    }

    static void access$4000(zzva message, int value) {
        // Like access$3900 this stores one less, so passing 5 leaves zzg at 4.
        message.zzg = value - 1;
        message.zze |= 2;
    }
}
