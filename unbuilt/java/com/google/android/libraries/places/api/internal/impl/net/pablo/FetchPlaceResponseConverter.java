/*
 * Maps a parsed place-details response to a FetchPlaceResponse, or throws ApiException when the
 * backend status counts as an error. The status check runs first, so an error response needs no
 * result. On success, result and attributions go to the PlaceConverter.
 */
package com.google.android.libraries.places.api.internal.impl.net.pablo;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesStatusCodes;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * A {@link ResponseConverter} that converts a {@link FetchPlacePabloResponse} to a {@link
 * FetchPlaceResponse}.
 */
public class FetchPlaceResponseConverter
    implements ResponseConverter<FetchPlacePabloResponse, FetchPlaceResponse> {

  private final PlaceConverter placeConverter;

  @Inject
  FetchPlaceResponseConverter(PlaceConverter placeConverter) {
    this.placeConverter = placeConverter;
  }

  @Override
  public FetchPlaceResponse apply(FetchPlacePabloResponse response) throws ApiException {
    int statusCode = ResponseStatusUtil.getStatusCode(response.status);
    // The thrown Status keeps the mapped code and a message built from the raw status and the
    // backend's error message.
    if (PlacesStatusCodes.isError(statusCode)) {
      throw new ApiException(
          new Status(statusCode, ResponseStatusUtil.getStatusMessage(response.status, response.errorMessage)));
    }

    Place place = placeConverter.toPlace(
        response.result,
        response.htmlAttributions != null ? ImmutableList.copyOf(response.htmlAttributions)
            : null);
    return FetchPlaceResponse.newInstance(place);
  }
}
