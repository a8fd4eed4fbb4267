package com.google.android.libraries.places.internal;

/**
 * Builder for zzxz that starts from zzxz.zzb in both constructors and adds no setters.
 */
public final class zzxy extends zzabp<zzxz, zzxy> implements zzada {
    private zzxy() {
        super(zzxz.zzb);
    }

    zzxy(zztv unused) {
        super(zzxz.zzb);
    }
}
