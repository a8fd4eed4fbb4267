/*
 * Wraps zzpu.zzb, passing it to zzabp whichever constructor is used.
 */
package com.google.android.libraries.places.internal;

public final class zzpt extends zzabp<zzpu, zzpt> implements zzada {
    private zzpt() {
        super(zzpu.zzb);
    }

    zzpt(zzpp marker) {
        super(zzpu.zzb);
    }
}
