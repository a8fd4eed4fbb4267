/*
 * Message of ints and booleans, zzf through zzs, each with its own bit in zze in declaration
 * order, from 1 for zzf up to 0x2000 for zzs. They can be set through the static access$ setters
 * or through the zzvt builder from zza, which writes the same fields and bits directly. zzd
 * answers dispatch calls, and the static block registers the default instance zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvw extends zzabs<zzvw, zzvt> implements zzada {
    static final zzvw zzb = new zzvw();
    int zze;
    int zzf;
    /**
     * zzg starts at 1, not 0, and keeps that value until a setter replaces it; its bit 2 stays
     * clear until then.
     */
    int zzg = 1;
    boolean zzh;
    boolean zzi;
    boolean zzj;
    int zzk;
    int zzl;
    int zzm;
    int zzn;
    int zzo;
    int zzp;
    int zzq;
    boolean zzr;
    int zzs;
    private int zzt;
    private int zzu;

    private zzvw() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        // Index 0 gives byte 1, 2 calls zzF with zzvv.zza, zzvs.zza and zzvu.zza among the array
        // entries, 3 a new message, 4 a zzvt builder, 5 zzb, and others null.
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", zzvv.zza, "", zzvs.zza, "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", zzvu.zza};
                return zzF(zzb,
                        "", objects);
            }
            if (index == 3) {
                return new zzvw();
            }
            if (index == 4) {
                return new zzvt(null);
            }
            if (index == 5) {
                return zzb;
            }
            return null;
        }
        return (byte) 1;
    }

    static {
        zzabs.zzG(zzvw.class, zzb);
    }

    public static zzvt zza() {
        return (zzvt) zzb.zzx();
    }

    static void access$3500(zzvw message, boolean value) {
        message.zze |= 4;
        message.zzh = value;
    }

    static void access$3600(zzvw message, boolean value) {
        message.zze |= 8;
        message.zzi = value;
    }

    static void access$3700(zzvw message, boolean value) {
        message.zze |= 0x10;
        message.zzj = value;
    }

    static void access$3800(zzvw message, int value) {
        message.zze |= 0x20;
        message.zzk = value;
    }

    static void access$3900(zzvw message, int value) {
        message.zze |= 0x40;
        message.zzl = value;
    }

    static void access$4000(zzvw message, int value) {
        message.zze |= 0x80;
        message.zzm = value;
    }

    static void access$4100(zzvw message, int value) {
        message.zze |= 0x100;
        message.zzn = value;
    }

    static void access$4200(zzvw message, int value) {
        message.zze |= 0x200;
        message.zzo = value;
    }

    static void access$4300(zzvw message, int value) {
        message.zze |= 0x400;
        message.zzp = value;
    }

    static void access$4400(zzvw message, int value) {
        message.zze |= 0x800;
        message.zzq = value;
    }

    static void access$4500(zzvw message, boolean value) {
        message.zze |= 0x1000;
        message.zzr = value;
    }

    /**
     * 0x2000 is the highest bit any setter in this class uses.
     */
    static void access$4600(zzvw message, int value) {
        message.zze |= 0x2000;
        message.zzs = value;
    }

    // The stored value is one less than the number passed in.
    static void access$4700(zzvw message, int value) {
        message.zzf = value - 1;
        message.zze |= 1;
    }

    /**
     * Stores the value as is, unlike access$4700, so passing 3 leaves zzg at 3.
     */
    static void access$4800(zzvw message, int value) {
        message.zzg = value;
        message.zze |= 2;
    }
}
