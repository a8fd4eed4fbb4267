package com.google.android.libraries.places.internal;

/**
 * Builder for zzxi that starts from zzxi.zzb in both constructors and adds no setters.
 */
public final class zzxh extends zzabp<zzxi, zzxh> implements zzada {
    private zzxh() {
        super(zzxi.zzb);
    }

    zzxh(zztv unused) {
        super(zzxi.zzb);
    }
}
