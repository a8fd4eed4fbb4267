/*
 * Completion listener that tells zzcq to quit and forget the timeout thread registered for its
 * completer.
 */
package com.google.android.libraries.places.internal;

import unnamed.bgo;
import unnamed.bgu;
import unnamed.bgv;

public final class zzco implements bgo {

    public final zzcq zza;
    public final bgv zzb;

    @Override
    public final void onComplete(bgu voidTask) {
        zza.zzb(zzb);
    }

    public zzco(zzcq t, bgv comp) {
        this.zza = t;
        this.zzb = comp;
    }
}
