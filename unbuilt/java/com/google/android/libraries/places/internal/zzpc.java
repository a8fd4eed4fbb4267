/*
 * A builder for zzpd; both constructors start it from the shared default zzpd.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzpc extends zzabp<zzpd, zzpc> implements zzada {
    private zzpc() {
        super(zzpd.zzb);
    }

    zzpc(zzns unused) {
        super(zzpd.zzb);
    }
}
