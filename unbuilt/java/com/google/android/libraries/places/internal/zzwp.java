/*
 * Builder for zzwq; both constructors start from the default instance zzwq.zzb and ignore the zztv
 * argument.
 */
package com.google.android.libraries.places.internal;

public final class zzwp extends zzabp<zzwq, zzwp> implements zzada {
    private zzwp() {
        super(zzwq.zzb);
    }

    zzwp(zztv unused) {
        super(zzwq.zzb);
    }
}
