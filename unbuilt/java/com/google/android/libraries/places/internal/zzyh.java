/*
 * Made by zzyi.zzd; both constructors pass zzyi.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyh extends zzabp<zzyi, zzyh> implements zzada {
    private zzyh() {
        super(zzyi.zzb);
    }

    zzyh(zztv enumSwitchMap) {
        super(zzyi.zzb);
    }
}
