/*
 * Declares the calls an autocomplete backend offers: a prediction search for query text, a place
 * fetch for a chosen prediction, and zzc, which zzel uses to cancel pending work.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

public interface zzee
{
  public abstract Task<FindAutocompletePredictionsResponse> zzb(String query);
  
  public abstract Task<FetchPlaceResponse> zza(AutocompletePrediction prediction);
  
  public abstract void zzc();
}
