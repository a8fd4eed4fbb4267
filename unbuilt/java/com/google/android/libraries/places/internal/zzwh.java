/*
 * Holds one logged event as a message with many optional fields, whose presence is tracked as bits
 * in zze. The static setters reject null objects and strings through getClass(), store the value
 * and set that field's bit, and zzd supplies the runtime with a fresh instance, a builder, the
 * default instance zzb, or a 40-entry field table. zzM caches initialization: it starts at 2 and
 * is returned for index 0, while index 1 and any unlisted index fall to the default branch, which
 * stores 0 for a null firstArg and 1 otherwise.
 */
package com.google.android.libraries.places.internal;

public final class zzwh extends zzabs<zzwh, zzwc> implements zzada {
    static final zzwh zzb;
    private zzuq zzA;
    private zzyv zzB;
    private boolean zzC;
    zzva zzE;
    boolean zzF;
    private int zzH;
    int zzK;
    int zze;
    private int zzf;
    zzjy zzh;
    private zzna zzi;
    private int zzj;
    private float zzk;
    zzxt zzm;
    private zzvd zzo;
    private zzvk zzp;
    zzxl zzq;
    zzwv zzr;
    private zzxe zzs;
    private zzxa zzt;
    private zzxq zzu;
    zzvw zzv;
    private zzwj zzw;
    private zzxg zzx;
    private zzvz zzy;
    private zzvn zzz;
    private byte zzM;
    int zzg;
    private zzabz<zzyz> zzl;
    private zzabz<zzvd> zzn;
    private String zzD;
    String zzG;
    String zzI;
    private String zzJ;
    String zzL;

    static {
        zzwh instance = new zzwh();
        zzb = instance;
        zzabs.zzG(zzwh.class, instance);
    }

    /**
     * New instances start with zzM at 2, zzg at 1, empty repeated lists from zzB and empty strings
     * rather than null.
     */
    private zzwh() {
        super();
        this.zzM = 2;
        this.zzg = 1;
        this.zzl = zzB();
        this.zzn = zzB();
        this.zzD = "";
        this.zzG = "";
        this.zzI = "";
        this.zzJ = "";
        this.zzL = "";
    }

    /**
     * Every builder is created from the shared default instance zzb through zzx.
     */
    public static zzwc zza() {
        return (zzwc)zzwh.zzb.zzx();
    }

    static void access$3100(zzwh message, zzxt zzm) {
        // getClass() throws NullPointerException on null, so a null argument leaves both the field
        // and zze unchanged.
        zzm.getClass();
        message.zzm = zzm;
        // Each setter owns one bit: 0x40 for zzm, 0x200 zzq, 0x400 zzr, 4 zzh, 0x4000 zzv,
        // 0x800000 zzE, 0x2000000 zzG and 0x40000000 zzL.
        message.zze |= 0x40;
    }

    static void access$3500(zzwh message, zzxl zzq) {
        zzq.getClass();
        message.zzq = zzq;
        message.zze |= 0x200;
    }

    static void access$3600(zzwh message, zzwv zzr) {
        zzr.getClass();
        message.zzr = zzr;
        message.zze |= 0x400;
    }

    static void access$3700(zzwh message, zzjy zzh) {
        zzh.getClass();
        message.zzh = zzh;
        message.zze |= 4;
    }

    static void access$3800(zzwh message, zzvw zzv) {
        zzv.getClass();
        message.zzv = zzv;
        message.zze |= 0x4000;
    }

    static void access$3900(zzwh message, zzva zzE) {
        zzE.getClass();
        message.zzE = zzE;
        message.zze |= 0x800000;
    }

    static void access$4000(zzwh message, String zzG) {
        zzG.getClass();
        message.zze |= 0x2000000;
        message.zzG = zzG;
    }

    static void access$4100(zzwh message, String zzL) {
        zzL.getClass();
        message.zze |= 0x40000000;
        message.zzL = zzL;
    }

    @Override
    protected final Object zzd(int methodToInvoke, Object firstArg, Object secondArg) {
        switch(methodToInvoke - 1) {
            case 0: {
                return this.zzM;
            }
            case 2: {
                // The Class entries at 6 and 9 give the element types of the repeated zzl and zzn
                // lists, and the zzabv singletons from zzwe, zzwd, zzwf and zzwg sit at 2, 13, 34
                // and 38.
                Object[] objectArray = new Object[40];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = zzwe.zza;
                objectArray[3] = "";
                objectArray[4] = "";
                objectArray[5] = "";
                objectArray[6] = zzyz.class;
                objectArray[7] = "";
                objectArray[8] = "";
                objectArray[9] = zzvd.class;
                objectArray[10] = "";
                objectArray[11] = "";
                objectArray[12] = "";
                objectArray[13] = zzwd.zza;
                objectArray[14] = "";
                objectArray[15] = "";
                objectArray[16] = "";
                objectArray[17] = "";
                objectArray[18] = "";
                objectArray[19] = "";
                objectArray[20] = "";
                objectArray[21] = "";
                objectArray[22] = "";
                objectArray[23] = "";
                objectArray[24] = "";
                objectArray[25] = "";
                objectArray[26] = "";
                objectArray[27] = "";
                objectArray[28] = "";
                objectArray[29] = "";
                objectArray[30] = "";
                objectArray[31] = "";
                objectArray[32] = "";
                objectArray[33] = "";
                objectArray[34] = zzwf.zza;
                objectArray[35] = "";
                objectArray[36] = "";
                objectArray[37] = "";
                objectArray[38] = zzwg.zza;
                objectArray[39] = "";
                return zzabs.zzF(zzwh.zzb, "", objectArray);
            }
            case 3: {
                return new zzwh();
            }
            case 4: {
                return new zzwc(null);
            }
            case 5: {
                return zzwh.zzb;
            }
            default: {
                this.zzM = firstArg == null ? ((byte)0) : ((byte)1);
                return null;
            }
        }
    }

    static void access$4300(zzwh message, boolean value) {
        message.zze |= 0x1000000;
        message.zzF = true;
    }

    static void access$4400(zzwh message, String value) {
        message.zze |= 0x8000000;
        message.zzI = "";
    }

    /**
     * zzg takes any int without a range check and sets bit 2.
     */
    static void access$4500(zzwh message, int zzg) {
        message.zzg = zzg;
        message.zze |= 2;
    }

    /**
     * The stored value is one less than the argument, so passing 3 stores 2; bit 0x20000000 marks
     * it as set.
     */
    static void access$4600(zzwh message, int value) {
        message.zzK = value - 1;
        message.zze |= 0x20000000;
    }
}
