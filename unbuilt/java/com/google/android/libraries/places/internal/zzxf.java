package com.google.android.libraries.places.internal;

/**
 * Builder for zzxg that starts from zzxg.zzb in both constructors and adds no setters.
 */
public final class zzxf extends zzabp<zzxg, zzxf> implements zzada {
    private zzxf() {
        super(zzxg.zzb);
    }

    zzxf(zztv unused) {
        super(zzxg.zzb);
    }
}
