/*
 * Made by zzyz.zzd; both constructors pass zzyz.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyy extends zzabp<zzyz, zzyy> implements zzada {
    private zzyy() {
        super(zzyz.zzb);
    }

    zzyy(zzyx fieldTypeSwitchMap) {
        super(zzyz.zzb);
    }
}
