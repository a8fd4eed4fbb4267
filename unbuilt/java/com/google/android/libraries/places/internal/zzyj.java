/*
 * Made by zzyk.zzd; both constructors pass zzyk.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyj extends zzabp<zzyk, zzyj> implements zzada {
    private zzyj() {
        super(zzyk.zzb);
    }

    zzyj(zztv enumSwitchMap) {
        super(zzyk.zzb);
    }
}
