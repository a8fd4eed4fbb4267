package com.google.android.libraries.places.internal;

/**
 * Builder for zzxv that starts from zzxv.zzb in both constructors and adds no setters.
 */
public final class zzxu extends zzabp<zzxv, zzxu> implements zzada {
    private zzxu() {
        super(zzxv.zzb);
    }

    zzxu(zztv unused) {
        super(zzxv.zzb);
    }
}
