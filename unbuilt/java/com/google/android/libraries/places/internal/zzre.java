/*
 * Builder for zzrf; both constructors start from zzrf.zzb, whatever zzrd value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzre extends zzabp<zzrf, zzre> implements zzada {
    private zzre() {
        super(zzrf.zzb);
    }

    zzre(zzrd ignored) {
        super(zzrf.zzb);
    }
}
