/*
 * Made by zzys.zzd; both constructors pass zzys.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyr extends zzabp<zzys, zzyr> implements zzada {
    private zzyr() {
        super(zzys.zzb);
    }

    zzyr(zztv enumSwitchMap) {
        super(zzys.zzb);
    }
}
