/*
 * A builder for zzou; both constructors start it from the shared default zzou.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzor extends zzabp<zzou, zzor> implements zzada {
    private zzor() {
        super(zzou.zzb);
    }

    zzor(zzns unused) {
        super(zzou.zzb);
    }
}
