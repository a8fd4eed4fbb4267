/*
 * Wraps an AliasedPlacesResult in the API's Response type and exposes the result's list directly.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Response;

import java.util.List;

/**
 * Response holding an {@link AliasedPlacesResult}.
 */
public class AliasedPlacesResponse extends Response<AliasedPlacesResult> {

  public AliasedPlacesResponse() {
  }

  public AliasedPlacesResponse(AliasedPlacesResult result) {
    super(result);
  }

  /**
   * Returns the result's list as is, which is null for a failed result built by
   * createFailedResult.
   */
  public List<AliasedPlace> getAliasedPlaces() {
    return getResult().getAliasedPlaces();
  }
}
