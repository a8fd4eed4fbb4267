/*
 * Wraps the list of place likelihoods from a current-place lookup in a value whose constructor
 * rejects null. equals, hashCode and toString all derive from that single list.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.List;

// @AutoValue generated.
final class AutoValue_FindCurrentPlaceResponse extends FindCurrentPlaceResponse {

  private final List<PlaceLikelihood> placeLikelihoods;

  AutoValue_FindCurrentPlaceResponse(
      List<PlaceLikelihood> placeLikelihoods) {
    if (placeLikelihoods == null) {
      throw new NullPointerException("Null placeLikelihoods");
    }
    this.placeLikelihoods = placeLikelihoods;
  }

  @Override
  public List<PlaceLikelihood> getPlaceLikelihoods() {
    return placeLikelihoods;
  }

  @Override
  public String toString() {
    return "FindCurrentPlaceResponse{"
        + "placeLikelihoods=" + placeLikelihoods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FindCurrentPlaceResponse whose getter returns an equal list is equal to this one.
    if (o instanceof FindCurrentPlaceResponse) {
      FindCurrentPlaceResponse that = (FindCurrentPlaceResponse) o;
      return this.placeLikelihoods.equals(that.getPlaceLikelihoods());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose List hash is 1, this yields 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= placeLikelihoods.hashCode();
    return h$;
  }

}
