/*
 * Abstract builder for zzdf; zze builds through zzc, then passes zzfm.zzi whether zzb() is
 * non-empty.
 */
package com.google.android.libraries.places.internal;

public abstract class zzde {

    abstract zzde zzb(int version);

    public abstract zzde zzd(int size);

    abstract zzdf zzc();

    public final zzdf zze() {
        zzdf result = this.zzc();
        zzfm.zzi(!result.zzb().isEmpty(), "Package name must not be empty.");
        return result;
    }
}
