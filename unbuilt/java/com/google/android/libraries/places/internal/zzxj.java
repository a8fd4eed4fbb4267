package com.google.android.libraries.places.internal;

/**
 * Builder for zzxl whose single setter forwards to zzxl.access$3500 after the one-time zzx step.
 */
public final class zzxj extends zzabp<zzxl, zzxj> implements zzada {
    private zzxj() {
        super(zzxl.zzb);
    }

    zzxj(zztv unused) {
        super(zzxl.zzb);
    }

    public final zzxj zza(int value) {
        // zzx runs only while zzb is set, and the flag is then cleared for later calls.
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzxl.access$3500((zzxl) this.zza, 2);
        return this;
    }
}
