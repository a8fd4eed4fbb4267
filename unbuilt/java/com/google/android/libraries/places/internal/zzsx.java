/*
 * Builds against zzta: both constructors pass the zzta default instance zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzsx extends zzabp<zzta, zzsx> implements zzada {
    private zzsx() {
        super(zzta.zzb);
    }

    zzsx(zzrg unused) {
        super(zzta.zzb);
    }
}
