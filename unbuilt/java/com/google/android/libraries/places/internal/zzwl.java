/*
 * Builder tied to the default instance zzwm.zze; both constructors ignore the zztv argument.
 */
package com.google.android.libraries.places.internal;

public final class zzwl extends zzabp<zzwm, zzwl> implements zzada {
    private zzwl() {
        super(zzwm.zze);
    }

    zzwl(zztv unused) {
        super(zzwm.zze);
    }
}
