/*
 * Wraps zzql.zzb, the same instance for both constructors.
 */
package com.google.android.libraries.places.internal;

public final class zzqk extends zzabp<zzql, zzqk> implements zzada {
    private zzqk() {
        super(zzql.zzb);
    }

    zzqk(zzpp marker) {
        super(zzql.zzb);
    }
}
