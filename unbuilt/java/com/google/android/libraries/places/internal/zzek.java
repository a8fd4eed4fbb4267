/*
 * Base for a cancellable request. Subclasses supply the CancellationSource, and the pending result
 * is stored with zzd after creation and read back with zzc.
 */
package com.google.android.libraries.places.internal;

import unnamed.AsyncResult;
import unnamed.CancellationSource;

abstract class zzek<T>
{
  /**
   * Null until zzd is called.
   */
  private AsyncResult<T> zza;
  
  zzek(zzej placeholder)
  {
  }
  
  public abstract CancellationSource zza();
  
  public final AsyncResult<T> zzc()
  {
    return zza;
  }
  
  public final void zzd(AsyncResult<T> task)
  {
    zza = task;
  }
}
