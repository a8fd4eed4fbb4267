/*
 * Builder for zzwb; both constructors start from the default instance zzwb.zzb and ignore the zztv
 * argument.
 */
package com.google.android.libraries.places.internal;

public final class zzwa extends zzabp<zzwb, zzwa> implements zzada {
    private zzwa() {
        super(zzwb.zzb);
    }

    zzwa(zztv unused) {
        super(zzwb.zzb);
    }
}
