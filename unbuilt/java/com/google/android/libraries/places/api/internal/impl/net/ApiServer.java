package com.google.android.libraries.places.api.internal.impl.net;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.internal.impl.location.WifiAccessPointScan;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.common.collect.ImmutableList;

/** Interface for sending requests to the Places API servers. */
public interface ApiServer {
  /**
   * Attempts to retrieve autocomplete results non-blockingly, setting the results on the returned
   * task when available or setting an exception if the retrieval was unsuccessful.
   */
  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
      FindAutocompletePredictionsRequest request);

  /**
   * Attempts to retrieve a place non-blockingly, setting the results on the returned task when
   * available or setting an exception if the retrieval was unsuccessful.
   */
  Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

  /**
   * Attempts to retrieve a photo non-blockingly, setting the results on the returned task when
   * available or setting an exception if the retrieval was unsuccessful.
   */
  Task<FetchPhotoResponse> fetchPhoto(FetchPhotoRequest request);

  /** Attempts to retrieve user's place non-blockingly. */
  Task<FindCurrentPlaceResponse> findCurrentPlace(
      FindCurrentPlaceRequest request,
      Location location,
      ImmutableList<WifiAccessPointScan> wifiAccessPointScans);
}
