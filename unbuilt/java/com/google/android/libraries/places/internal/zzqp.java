/*
 * Builder for zzqq; both constructors seed it with zzqq.zzb, whatever zzpp value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzqp extends zzabp<zzqq, zzqp> implements zzada {
    private zzqp() {
        super(zzqq.zzb);
    }

    zzqp(zzpp ignored) {
        super(zzqq.zzb);
    }
}
