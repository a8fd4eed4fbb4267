/*
 * Builder for zzus; both constructors seed the zzabp base with zzus.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzur extends zzabp<zzus, zzur> implements zzada {
    zzur(zztv ignored) {
        super(zzus.zzb);
    }

    private zzur() {
        super(zzus.zzb);
    }
}
