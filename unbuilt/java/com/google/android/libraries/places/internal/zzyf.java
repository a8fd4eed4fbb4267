/*
 * Made by zzyg.zzd; both constructors pass zzyg.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyf extends zzabp<zzyg, zzyf> implements zzada {
    private zzyf() {
        super(zzyg.zzb);
    }

    zzyf(zztv enumSwitchMap) {
        super(zzyg.zzb);
    }
}
