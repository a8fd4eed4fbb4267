/*
 * Builder for zzqo; both constructors start from zzqo.zzb, whatever zzpp value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzqn extends zzabp<zzqo, zzqn> implements zzada {
    private zzqn() {
        super(zzqo.zzb);
    }

    zzqn(zzpp ignored) {
        super(zzqo.zzb);
    }
}
