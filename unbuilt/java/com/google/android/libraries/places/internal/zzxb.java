package com.google.android.libraries.places.internal;

/**
 * Builder for zzxe that starts from zzxe.zzb in both constructors and adds no setters.
 */
public final class zzxb extends zzabp<zzxe, zzxb> implements zzada {
    private zzxb() {
        super(zzxe.zzb);
    }

    zzxb(zztv unused) {
        super(zzxe.zzb);
    }
}
