/*
 * Declares four asynchronous Places operations: fetching a photo, fetching a place, finding
 * autocomplete predictions and finding the current place. Each takes a request and returns an
 * AsyncResult of the matching response.
 */
package com.google.android.libraries.places.internal;

import android.location.Location;

import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;

import unnamed.AsyncResult;

public interface zzz {
    AsyncResult<FetchPhotoResponse> zza(FetchPhotoRequest fetchPhotoRequest);

    AsyncResult<FetchPlaceResponse> zzb(FetchPlaceRequest fetchPlaceRequest);

    AsyncResult<FindAutocompletePredictionsResponse> zzc(FindAutocompletePredictionsRequest findAutocompletePredictionsRequest);

    /**
     * Unlike the other three, this one also takes a Location and a zzge list of zzs along with the
     * request.
     */
    AsyncResult<FindCurrentPlaceResponse> zzd(FindCurrentPlaceRequest findCurrentPlaceRequest, Location location, zzge<zzs> immutableList);
}
