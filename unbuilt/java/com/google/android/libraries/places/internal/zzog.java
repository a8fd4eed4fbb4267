/*
 * A builder for zzoi; both constructors start it from the shared default zzoi.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzog extends zzabp<zzoi, zzog> implements zzada {
    private zzog() {
        super(zzoi.zzb);
    }

    zzog(zzns unused) {
        super(zzoi.zzb);
    }
}
