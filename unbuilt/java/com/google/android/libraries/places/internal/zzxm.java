/*
 * Builder for zzxn whose zza appends strings to the message's list.
 */
package com.google.android.libraries.places.internal;

public final class zzxm extends zzabp<zzxn, zzxm> implements zzada {
    private zzxm() {
        super(zzxn.zzb);
    }

    /**
     * The one-time zzx step runs first, then every element of iterable is appended through
     * zzxn.access$3100, which first swaps in a modifiable list when needed.
     */
    public final zzxm zza(Iterable<String> iterable) {
        if (this.zzb) {
            this.zzx();
            this.zzb = false;
        }
        zzxn.access$3100((zzxn) this.zza, iterable);
        return this;
    }

    zzxm(zztv unused) {
        super(zzxn.zzb);
    }
}
