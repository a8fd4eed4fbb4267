/*
 * Made by zzyc.zzd; both constructors pass zzyc.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzya extends zzabp<zzyc, zzya> implements zzada {
    private zzya() {
        super(zzyc.zzb);
    }

    zzya(zztv enumSwitchMap) {
        super(zzyc.zzb);
    }
}
