package com.google.android.libraries.places.internal;

/**
 * Builder for zzwy that starts from zzwy.zze in both constructors and adds no setters.
 */
public final class zzwx extends zzabp<zzwy, zzwx> implements zzada {
    private zzwx() {
        super(zzwy.zze);
    }

    zzwx(zztv unused) {
        super(zzwy.zze);
    }
}
