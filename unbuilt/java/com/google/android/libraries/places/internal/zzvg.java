/*
 * Builder for zzvk; both constructors start from the default instance zzvk.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzvg extends zzabp<zzvk, zzvg> implements zzada {
    private zzvg() {
        super(zzvk.zzb);
    }

    zzvg(zztv marker) {
        super(zzvk.zzb);
    }
}
