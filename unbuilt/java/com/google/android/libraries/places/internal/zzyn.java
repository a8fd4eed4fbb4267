/*
 * Made by zzyo.zzd; both constructors pass zzyo.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyn extends zzabp<zzyo, zzyn> implements zzada {
    private zzyn() {
        super(zzyo.zzb);
    }

    zzyn(zztv enumSwitchMap) {
        super(zzyo.zzb);
    }
}
