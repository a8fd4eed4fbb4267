/*
 * Builder for zzwj; both constructors start from the default instance zzwj.zzb and ignore the zztv
 * argument.
 */
package com.google.android.libraries.places.internal;

public final class zzwi extends zzabp<zzwj, zzwi> implements zzada {
    private zzwi() {
        super(zzwj.zzb);
    }

    zzwi(zztv unused) {
        super(zzwj.zzb);
    }
}
