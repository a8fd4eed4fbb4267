/*
 * Message that zzw.zzc fills through zzwn with the constant 1 and the converted place fields: zze
 * holds presence bits, zzh an int, zzi a zzxn submessage and zzf a repeated string list that
 * starts from zzabs.zzB(). zzd returns 1 for index 0, builds a six-entry field table that includes
 * zzuk.zza, and otherwise creates instances and builders or returns the default zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzwo extends zzabs<zzwo, zzwn> implements zzada {
    static final zzwo zzb;
    int zze;
    private int zzg;
    int zzh;
    zzxn zzi;
    private zzabz<String> zzf;

    static {
        zzwo instance = new zzwo();
        zzb = instance;
        zzabs.zzG(zzwo.class, instance);
    }

    private zzwo() {
        super();
        this.zzf = zzabs.zzB();
    }

    public static zzwn zza() {
        return (zzwn)zzwo.zzb.zzx();
    }

    static void access$3100(zzwo message, zzxn zzi) {
        // Null is rejected by getClass() before zzi is stored and bit 4 is set.
        zzi.getClass();
        message.zzi = zzi;
        message.zze |= 4;
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[6];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = zzuk.zza;
                fields[4] = "";
                fields[5] = "";
                return zzabs.zzF(zzwo.zzb, "", fields);
            }
            case 3: {
                return new zzwo();
            }
            case 4: {
                return new zzwn(null);
            }
            case 5: {
                return zzwo.zzb;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Unlike the object setter there is no null check here; any int is stored and bit 2 set.
     */
    static void access$3600(zzwo message, int value) {
        message.zze |= 2;
        message.zzh = value;
    }
}
