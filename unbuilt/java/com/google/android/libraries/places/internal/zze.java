/*
 * Implements zza as a time source: zza() returns SystemClock.elapsedRealtime(), and zzb()
 * delegates to zzd.zza().
 */
package com.google.android.libraries.places.internal;

import android.os.SystemClock;

public final class zze
  implements zza
{
  @Override
  public final long zza()
  {
    return SystemClock.elapsedRealtime();
  }
  
  @Override
  public final long zzb()
  {
    return zzd.zza();
  }
}
