/*
 * Keeps twenty private fields: ten ints, seven booleans and three floats. It also keeps a shared
 * default instance, zzb, built once and handed to zzG. zzd returns that instance, a fresh zzpm or
 * a zzpk, depending on the operation number.
 */
package com.google.android.libraries.places.internal;

public final class zzpm extends zzabs<zzpm, zzpk> implements zzada {
    static final zzpm zzb;
    private int zze;
    private int zzf;
    private boolean zzg;
    private boolean zzh;
    private float zzi;
    private float zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private boolean zzn;
    private int zzo;
    private int zzp;
    private boolean zzq;
    private int zzr;
    private float zzs;
    private int zzt;
    private int zzu;
    private int zzv;
    private int zzw;
    private int zzx;

    static {
        zzpm instance;
        zzb = instance = new zzpm();
        zzpm.zzG(zzpm.class, instance);
    }

    private zzpm() {
    }

    // Answers the message operation selected by op.
    @Override
    protected final Object zzd(int op, Object firstArg, Object secondArg) {
        return switch (op - 1) {
            case 0 -> (byte) 1;
            case 1 -> null;
            // The 26-entry table holds twenty strings, as many as the declared fields, along with
            // zzpl.zza, four references to zzlo.zza and one to zzlp.zza. Reading those static
            // fields initializes their classes when op 3 runs.
            case 2 -> zzpm.zzF(zzb, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", zzpl.zza, "", "", zzlo.zza, "", zzlo.zza, "", zzlo.zza, "", zzlo.zza, "", zzlp.zza});
            case 3 -> new zzpm();
            case 4 -> new zzpk(null);
            case 5 -> zzb;
            default -> null;
        };
    }
}
