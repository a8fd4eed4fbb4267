package com.google.android.libraries.places.internal;

/**
 * Builder for zzxq that starts from zzxq.zzb in both constructors and adds no setters.
 */
public final class zzxo extends zzabp<zzxq, zzxo> implements zzada {
    private zzxo() {
        super(zzxq.zzb);
    }

    zzxo(zztv unused) {
        super(zzxq.zzb);
    }
}
