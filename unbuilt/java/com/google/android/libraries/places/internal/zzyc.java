/*
 * Message type with a zznc field, several ints, a string and a byte flag zzk that zzd both reports
 * and sets.
 */
package com.google.android.libraries.places.internal;

public final class zzyc extends zzabs<zzyc, zzya> implements zzada {
    static final zzyc zzb;
    private int zze;
    private zznc zzf;
    private int zzg;
    private int zzh;
    private int zzj;
    /**
     * Starts at 2; zzd returns it for what 1 and overwrites it for unhandled codes.
     */
    private byte zzk = 2;
    private String zzi = "";

    @Override
    protected final Object zzd(int what, Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return Byte.valueOf(this.zzk);
            case 2:
                return zzF(zzb, "", new Object[]{"", "", "", "", "", "", zzyb.zza});
            case 3:
                return new zzyc();
            case 4:
                return new zzya((zztv) null);
            case 5:
                return zzb;
            default:
                // Covers what 2 and any unlisted code: a null arg1 stores 0, and any other arg1
                // stores 1.
                this.zzk = arg1 == null ? (byte) 0 : 1;
                return null;
        }
    }

    static {
        zzyc defaultInstance = new zzyc();
        zzb = defaultInstance;
        zzabs.zzG(zzyc.class, defaultInstance);
    }

    private zzyc() {
    }
}
