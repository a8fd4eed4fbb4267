/*
 * Made by zzyq.zzd; both constructors pass zzyq.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyp extends zzabp<zzyq, zzyp> implements zzada {
    private zzyp() {
        super(zzyq.zzb);
    }

    zzyp(zztv enumSwitchMap) {
        super(zzyq.zzb);
    }
}
