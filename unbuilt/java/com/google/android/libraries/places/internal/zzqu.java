/*
 * Builder for zzqw; both constructors start from zzqw.zzb, whatever zzpp value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzqu extends zzabp<zzqw, zzqu> implements zzada {
    private zzqu() {
        super(zzqw.zzb);
    }

    zzqu(zzpp ignored) {
        super(zzqw.zzb);
    }
}
