/*
 * Both constructors pass zzzc.zzb to zzabp; the zzza argument is ignored.
 */
package com.google.android.libraries.places.internal;

public final class zzzb extends zzabp<zzzc, zzzb> implements zzada {
    private zzzb() {
        super(zzzc.zzb);
    }

    zzzb(zzza fieldKindSwitchMap) {
        super(zzzc.zzb);
    }
}
