/*
 * A builder for zzow; both constructors start it from the shared default zzow.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzov extends zzabp<zzow, zzov> implements zzada {
    private zzov() {
        super(zzow.zzb);
    }

    zzov(zzns unused) {
        super(zzow.zzb);
    }
}
