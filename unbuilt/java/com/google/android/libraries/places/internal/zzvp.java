/*
 * Message with strings, a string list and a zzna field, with no setters here. Instead of a
 * constant, its zzd reports and records the byte zzl.
 */
package com.google.android.libraries.places.internal;

public final class zzvp extends zzabs<zzvp, zzvo> implements zzada {
    static final zzvp zzb = new zzvp();
    /**
     * Starts at 2, a value the recording path never writes, since that path only writes 0 or 1.
     */
    private byte zzl = 2;
    private int zze;
    private String zzf = "";
    private String zzh = "";
    private zzabz<String> zzi = zzabs.zzB();
    private String zzj = "";
    private String zzk = "";
    private zzna zzg;

    private zzvp() {
    }

    @Override
    protected final Object zzd(int operation, Object argument, Object extra) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objects = {"", "", "", "", "", "", ""};
                return zzF(zzb, "", objects);
            }
            if (index == 3) {
                return new zzvp();
            }
            if (index == 4) {
                return new zzvo(null);
            }
            if (index == 5) {
                return zzb;
            }
            // Operations other than 1 and 3 to 6 land here: a null argument stores 0, anything
            // else 1, and the call returns null. Operation 1 then returns the stored byte.
            this.zzl = argument == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return Byte.valueOf(this.zzl);
    }

    static {
        zzabs.zzG(zzvp.class, zzb);
    }
}
