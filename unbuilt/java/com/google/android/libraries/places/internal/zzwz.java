package com.google.android.libraries.places.internal;

/**
 * Builder for zzxa that starts from zzxa.zzb in both constructors and adds no setters.
 */
public final class zzwz extends zzabp<zzxa, zzwz> implements zzada {
    private zzwz() {
        super(zzxa.zzb);
    }

    zzwz(zztv unused) {
        super(zzxa.zzb);
    }
}
