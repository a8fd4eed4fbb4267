/*
 * Implements zzee on top of a PlacesClient, taking the requested fields and search filters from
 * the zzdx config and using one session token for every call. At most one search (zzf) and one
 * fetch (zzg) are tracked. Repeating the same query or place ID returns the stored result; a
 * different one cancels the old request before starting a new one. Results are chained through
 * zzef or zzeg, so a request canceled in the meantime resolves as canceled. zzc cancels both and
 * forgets them.
 */
package com.google.android.libraries.places.internal;

import android.text.TextUtils;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Objects;

import unnamed.AsyncResult;
import unnamed.AsyncResults;
import unnamed.CancellationSource;

public final class zzel
  implements zzee
{
  /**
   * The fields a prediction can supply by itself; zza skips the network when the config asks for
   * nothing else.
   */
  private static final zzge<Place.Field> zzb = zzge.zzo(Place.Field.ID, Place.Field.TYPES);
  public static final int zza;
  private final PlacesClient zzc;
  private final zzdx zzd;
  private final AutocompleteSessionToken zze;
  /**
   * Latest search request; null before the first search and after zzc.
   */
  private zzeh zzf;
  /**
   * Latest fetch request; null before the first fetch and after zzc.
   */
  private zzei zzg;
  
  static
  {
    zza = 0;
  }
  
  public zzel(PlacesClient placesClient, zzdx config, AutocompleteSessionToken sessionToken)
  {
    zzc = placesClient;
    zzd = config;
    zze = sessionToken;
  }
  
  @Override
  public final AsyncResult<FetchPlaceResponse> zza(AutocompletePrediction prediction)
  {
    // When only ID and types are asked for, the prediction already holds them.
    if (zzb.containsAll(zzd.zzj()))
    {
      Place.Builder builder = Place.builder();
      builder.setId(prediction.getPlaceId());
      // An empty type list is stored as null on the place.
      builder.setTypes(prediction.getPlaceTypes().isEmpty() ? null : prediction.getPlaceTypes());
      // Completes at once without calling the client and leaves zzg untouched; an empty field list
      // in the config also takes this path, since containsAll of an empty list is true.
      return AsyncResults.completed(FetchPlaceResponse.newInstance(builder.build()));
    }
    // A pending fetch for the same place is reused; any other one is canceled.
    if (zzg != null)
    {
      if (zzg.zzb().equals(prediction.getPlaceId())) {
        // A request's result is stored right after it is created, so this reads the existing
        // result and does not start a second fetch.
        return (AsyncResult)Objects.requireNonNull(zzg.zzc());
      }
      // Cancelling the old source makes its zzeg turn the old result into a canceled one.
      zzg.zza().cancel();
    }
    String placeId = prediction.getPlaceId();
    CancellationSource source = new CancellationSource();
    zzed fetchCall = new zzed(source, placeId);
    zzg = fetchCall;
    PlacesClient client = zzc;
    FetchPlaceRequest.Builder builder = FetchPlaceRequest.builder(prediction.getPlaceId(), zzd.zzj());
    builder.setSessionToken(zze);
    // The same token goes to the client request and is checked by zzeg when the result arrives.
    builder.setCancellationToken(fetchCall.zza().getToken());
    AsyncResult task = client.fetchPlace(builder.build()).chain(new zzeg(fetchCall));
    // Saved so that a repeat call for this place ID returns this same result.
    fetchCall.zzd(task);
    return task;
  }
  
  @Override
  public final AsyncResult<FindAutocompletePredictionsResponse> zzb(String query)
  {
    // TextUtils.isEmpty is true for both null and "", and the result is passed to zzfm.zzd.
    zzfm.zzd(!TextUtils.isEmpty(query));
    // A pending search for the same query is reused; any other one is canceled.
    if (zzf != null)
    {
      // Example: searching "pa" twice returns the first result again; "pa" then "par" cancels the
      // "pa" search and starts a new one.
      if (zzf.zzb().equals(query)) {
        return (AsyncResult)Objects.requireNonNull(zzf.zzc());
      }
      zzf.zza().cancel();
    }
    CancellationSource source = new CancellationSource();
    zzec findRequest = new zzec(source, query);
    zzf = findRequest;
    PlacesClient client = zzc;
    FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
    builder.setQuery(query);
    // Location bias, restriction, countries and type filter all come from the config, so every
    // search shares them.
    builder.setLocationBias(zzd.zzc());
    builder.setLocationRestriction(zzd.zzd());
    builder.setCountries(zzd.zzi());
    builder.setTypeFilter(zzd.zze());
    builder.setSessionToken(zze);
    builder.setCancellationToken(findRequest.zza().getToken());
    AsyncResult task = client.findAutocompletePredictions(builder.build()).chain(new zzef(findRequest));
    findRequest.zzd(task);
    return task;
  }
  
  @Override
  public final void zzc()
  {
    // Cancels any tracked search and fetch, then clears both so that later calls start new
    // requests instead of reusing old results.
    if (zzf != null) {
      zzf.zza().cancel();
    }
    if (zzg != null) {
      zzg.zza().cancel();
    }
    zzf = null;
    zzg = null;
  }
}
