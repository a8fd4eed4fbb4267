/*
 * Builder for zzqy; both constructors start from zzqy.zzb, whatever zzpp value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzqx extends zzabp<zzqy, zzqx> implements zzada {
    private zzqx() {
        super(zzqy.zzb);
    }

    zzqx(zzpp ignored) {
        super(zzqy.zzb);
    }
}
