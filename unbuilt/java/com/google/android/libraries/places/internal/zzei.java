/*
 * A place-fetch request: a zzek holding a fetch result, with zzb() returning the place ID.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

abstract class zzei
  extends zzek<FetchPlaceResponse>
{
  zzei()
  {
    super(null);
  }
  
  public abstract String zzb();
}
