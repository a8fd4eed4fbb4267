/*
 * A builder for zzoo; both constructors start it from the shared default zzoo.zzb.
 */
package com.google.android.libraries.places.internal;

public final class zzon extends zzabp<zzoo, zzon> implements zzada {
    private zzon() {
        super(zzoo.zzb);
    }

    zzon(zzns unused) {
        super(zzoo.zzb);
    }
}
