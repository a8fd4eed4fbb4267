/*
 * An autocomplete search request: a zzek whose stored result is a prediction response, adding
 * zzb(), the query text.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

abstract class zzeh
  extends zzek<FindAutocompletePredictionsResponse>
{
  zzeh()
  {
    super(null);
  }
  
  public abstract String zzb();
}
