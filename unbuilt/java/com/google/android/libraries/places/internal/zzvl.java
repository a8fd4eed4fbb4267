/*
 * Builder for zzvn; both constructors start from the default instance zzvn.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvl extends zzabp<zzvn, zzvl> implements zzada {
    private zzvl() {
        super(zzvn.zzb);
    }

    zzvl(zztv marker) {
        super(zzvn.zzb);
    }
}
