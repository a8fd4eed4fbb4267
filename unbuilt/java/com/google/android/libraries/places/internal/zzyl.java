/*
 * Made by zzym.zzd; both constructors pass zzym.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzyl extends zzabp<zzym, zzyl> implements zzada {
    private zzyl() {
        super(zzym.zzb);
    }

    zzyl(zztv enumSwitchMap) {
        super(zzym.zzb);
    }
}
