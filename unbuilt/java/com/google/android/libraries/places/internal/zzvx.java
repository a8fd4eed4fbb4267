/*
 * Builder for zzvz; both constructors start from the default instance zzvz.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvx extends zzabp<zzvz, zzvx> implements zzada {
    private zzvx() {
        super(zzvz.zzb);
    }

    zzvx(zztv marker) {
        super(zzvz.zzb);
    }
}
