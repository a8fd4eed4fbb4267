package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import unnamed.AsyncResult;

/**
 * Search by query, fetch the place of a chosen prediction, and zzc, which zzel uses to cancel both
 * pending calls.
 */
public interface zzee
{
  public abstract AsyncResult<FindAutocompletePredictionsResponse> zzb(String query);
  
  public abstract AsyncResult<FetchPlaceResponse> zza(AutocompletePrediction prediction);
  
  public abstract void zzc();
}
