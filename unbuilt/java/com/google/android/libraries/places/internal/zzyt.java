/*
 * Made by zzyv.zzd; both constructors pass zzyv.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyt extends zzabp<zzyv, zzyt> implements zzada {
    private zzyt() {
        super(zzyv.zzb);
    }

    zzyt(zztv enumSwitchMap) {
        super(zzyv.zzb);
    }
}
