/*
 * Wraps zzqd.zzb; zzqd.zzd builds one with a null zzpp marker.
 */
package com.google.android.libraries.places.internal;

public final class zzqa extends zzabp<zzqd, zzqa> implements zzada {
    private zzqa() {
        super(zzqd.zzb);
    }

    zzqa(zzpp marker) {
        super(zzqd.zzb);
    }
}
