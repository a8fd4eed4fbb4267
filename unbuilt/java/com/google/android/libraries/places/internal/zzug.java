/*
 * Builder for zzuh; both constructors seed the zzabp base with zzuh.zze.
 */
package com.google.android.libraries.places.internal;

public final class zzug extends zzabp<zzuh, zzug> implements zzada {
    zzug(zztv ignored) {
        super(zzuh.zze);
    }

    private zzug() {
        super(zzuh.zze);
    }
}
