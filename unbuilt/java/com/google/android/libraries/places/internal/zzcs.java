/*
 * Builder for zzcw: three setters store a zzcy, a zzdf and a Context and return the builder for
 * chaining, and zzd passes each to zzaes.zzb before building zzcu.
 */
package com.google.android.libraries.places.internal;

import android.content.Context;

import java.util.Objects;

final class zzcs implements zzcv {

    private Context zza;
    private zzcy zzb;
    private zzdf zzc;

    @Override
    public final zzcv zzc(Context c) {
        // Only the Context setter rejects null, with a NullPointerException.
        Objects.requireNonNull(c);
        this.zza = c;
        return this;
    }

    @Override
    public final zzcw zzd() {
        zzaes.zzb(this.zza, Context.class);
        zzaes.zzb(this.zzb, zzcy.class);
        zzaes.zzb(this.zzc, zzdf.class);
        return new zzcu(this.zza, this.zzb, this.zzc, null);
    }

    private zzcs() {
    }

    zzcs(zzcr unused) {
    }

    @Override
    public final zzcv zza(zzcy m) {
        this.zzb = m;
        return this;
    }

    @Override
    public final zzcv zzb(zzdf p) {
        this.zzc = p;
        return this;
    }
}
