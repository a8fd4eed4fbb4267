/*
 * Builder over zzvd; both constructors start from the default instance zzvd.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvb extends zzabp<zzvd, zzvb> implements zzada {
    private zzvb() {
        super(zzvd.zzb);
    }

    zzvb(zztv marker) {
        super(zzvd.zzb);
    }
}
