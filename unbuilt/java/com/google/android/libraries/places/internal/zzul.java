/*
 * Builder for zzum; both constructors seed the zzabp base with zzum.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzul extends zzabp<zzum, zzul> implements zzada {
    zzul(zztv ignored) {
        super(zzum.zzb);
    }

    private zzul() {
        super(zzum.zzb);
    }
}
