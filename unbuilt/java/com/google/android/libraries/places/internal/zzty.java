/*
 * Builder for zzua; both constructors seed the zzabp base with zzua.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzty extends zzabp<zzua, zzty> implements zzada {
    private zzty() {
        super(zzua.zzb);
    }

    zzty(zztv ignored) {
        super(zzua.zzb);
    }
}
