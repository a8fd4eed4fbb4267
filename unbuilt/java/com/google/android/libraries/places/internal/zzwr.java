/*
 * Builder for zzws; both constructors start from the default instance zzws.zzb and ignore the zztv
 * argument.
 */
package com.google.android.libraries.places.internal;

public final class zzwr extends zzabp<zzws, zzwr> implements zzada {
    private zzwr() {
        super(zzws.zzb);
    }

    zzwr(zztv unused) {
        super(zzws.zzb);
    }
}
