/*
 * Chained setter interface implemented by zzcs; zzd builds the zzcw.
 */
package com.google.android.libraries.places.internal;

import android.content.Context;

public interface zzcv {

    zzcv zza(zzcy m);

    zzcv zzb(zzdf p);

    zzcv zzc(Context c);

    zzcw zzd();
}
