/*
 * Holds the list of autocomplete predictions from a lookup in a final field. The constructor
 * rejects null, and equals, hashCode and toString all derive from that one list.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

// @AutoValue generated.
final class AutoValue_FindAutocompletePredictionsResponse extends FindAutocompletePredictionsResponse {

  private final List<AutocompletePrediction> autocompletePredictions;

  /**
   * Package-private, so only code in this package creates instances. A null list fails here
   * instead of later in a getter or in equals.
   */
  AutoValue_FindAutocompletePredictionsResponse(
      List<AutocompletePrediction> autocompletePredictions) {
    if (autocompletePredictions == null) {
      throw new NullPointerException("Null autocompletePredictions");
    }
    this.autocompletePredictions = autocompletePredictions;
  }

  @Override
  public List<AutocompletePrediction> getAutocompletePredictions() {
    return autocompletePredictions;
  }

  @Override
  public String toString() {
    return "FindAutocompletePredictionsResponse{"
        + "autocompletePredictions=" + autocompletePredictions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getter, so any FindAutocompletePredictionsResponse
    // holding an equal list is equal to this one.
    if (o instanceof FindAutocompletePredictionsResponse) {
      FindAutocompletePredictionsResponse that = (FindAutocompletePredictionsResponse) o;
      return this.autocompletePredictions.equals(that.getAutocompletePredictions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose List hash is 1, this yields 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= autocompletePredictions.hashCode();
    return h$;
  }

}
