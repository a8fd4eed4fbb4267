/*
 * Builder for zzvp; both constructors start from the default instance zzvp.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvo extends zzabp<zzvp, zzvo> implements zzada {
    private zzvo() {
        super(zzvp.zzb);
    }

    zzvo(zztv marker) {
        super(zzvp.zzb);
    }
}
