/*
 * Wraps a UserPlacesResult in the generic Response type and exposes its place list directly by
 * delegating to the held result.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Response;

import java.util.List;

/**
 * Response that returns user places.
 */
public class UserPlacesResponse extends Response<UserPlacesResult> {
  public UserPlacesResponse() {
    super();
  }

  public UserPlacesResponse(UserPlacesResult result) {
    super(result);
  }

  public List<UserPlace> getUserPlaces() {
    return getResult().getUserPlaces();
  }
}
