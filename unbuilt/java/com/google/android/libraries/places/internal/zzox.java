/*
 * A builder for zzoy; both constructors start it from the shared default zzoy.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzox extends zzabp<zzoy, zzox> implements zzada {
    private zzox() {
        super(zzoy.zzb);
    }

    zzox(zzns unused) {
        super(zzoy.zzb);
    }
}
