package com.google.android.libraries.places.internal;

import unnamed.AsyncResult;
import unnamed.AsyncResults;
import unnamed.ResultContinuation;

public final class zzef
  implements ResultContinuation
{
  public final zzeh zza;
  
  public zzef(zzeh request)
  {
    zza = request;
  }
  
  // Hands back a canceled result once the request's cancellation was requested.
  @Override
  public final Object then(AsyncResult result)
  {
    // reading the field makes sure zzel is initialized
    int ignored = zzel.zza;
    // Checked when the task finishes, so a reply that arrives after cancel() is never passed on as
    // a success.
    if (zza.zza().getToken().isCancelled()) {
      return AsyncResults.canceled();
    }
    return result;
  }
}
