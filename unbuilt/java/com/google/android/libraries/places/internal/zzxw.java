package com.google.android.libraries.places.internal;

/**
 * Builder for zzxx that starts from zzxx.zzb in both constructors and adds no setters.
 */
public final class zzxw extends zzabp<zzxx, zzxw> implements zzada {
    private zzxw() {
        super(zzxx.zzb);
    }

    zzxw(zztv unused) {
        super(zzxx.zzb);
    }
}
