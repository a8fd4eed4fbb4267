/*
 * Builder for zzuq; both constructors seed the zzabp base with zzuq.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzup extends zzabp<zzuq, zzup> implements zzada {
    zzup(zztv ignored) {
        super(zzuq.zzb);
    }

    private zzup() {
        super(zzuq.zzb);
    }
}
