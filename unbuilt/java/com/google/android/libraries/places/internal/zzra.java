/*
 * Builder for zzrc; both constructors start from zzrc.zzb, whatever zzqz value is passed.
 */
package com.google.android.libraries.places.internal;

public final class zzra extends zzabp<zzrc, zzra> implements zzada {
    private zzra() {
        super(zzrc.zzb);
    }

    zzra(zzqz ignored) {
        super(zzrc.zzb);
    }
}
