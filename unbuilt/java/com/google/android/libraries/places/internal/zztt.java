/*
 * Builder for zztu; both constructors seed the zzabp base with zztu.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zztt
        extends zzabp<zztu, zztt>
        implements zzada {

    private zztt() {
        super(zztu.zzb);
    }

    zztt(zzrg ignored) {
        super(zztu.zzb);
    }
}
