/*
 * Model factory that stores a service, a state and handlers at construction. On create, it passes
 * zzfm.zze a check that the requested class is zzer, along with an error message, and then builds
 * a zzer from the three stored values and null.
 */
package com.google.android.libraries.places.internal;

import unnamed.BaseModel;
import unnamed.ModelProvider;

public final class zzep
  implements ModelProvider.Factory
{
  private final zzee zza;
  private final zzeu zzb;
  private final zzev zzc;
  
  public zzep(zzee service, zzeu state, zzev handlers)
  {
    zza = service;
    zzb = state;
    zzc = handlers;
  }
  
  @Override
  public final <T extends BaseModel> T create(Class<T> modelClass)
  {
    boolean isEnclosingClass;
    if (modelClass == zzer.class) {
      isEnclosingClass = true;
    } else {
      isEnclosingClass = false;
    }
    zzfm.zze(isEnclosingClass, "This factory can only be used to instantiate its enclosing class.");
    return (T) new zzer(zza, zzb, zzc, null);
  }
}
