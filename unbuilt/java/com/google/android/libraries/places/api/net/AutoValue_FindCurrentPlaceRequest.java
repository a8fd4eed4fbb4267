/*
 * Holds the inputs for a current-place lookup: the list of place fields and an optional
 * cancellation token. Instances come only from the nested Builder, whose autoBuild refuses to
 * proceed until the field list is set. equals, hashCode and toString are derived from both
 * properties.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

// @AutoValue generated.
final class AutoValue_FindCurrentPlaceRequest extends FindCurrentPlaceRequest {

  /**
   * Never null once built, so equals and hashCode use it without a null check.
   */
  private final List<Place.Field> placeFields;

  @Nullable private final CancellationToken cancellationToken;

  private AutoValue_FindCurrentPlaceRequest(
      List<Place.Field> placeFields,
      @Nullable CancellationToken cancellationToken) {
    this.placeFields = placeFields;
    this.cancellationToken = cancellationToken;
  }

  @NonNull
  @Override
  public List<Place.Field> getPlaceFields() {
    return placeFields;
  }

  @Nullable
  @Override
  public CancellationToken getCancellationToken() {
    return cancellationToken;
  }

  @Override
  public String toString() {
    return "FindCurrentPlaceRequest{"
        + "placeFields=" + placeFields + ", "
        + "cancellationToken=" + cancellationToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindCurrentPlaceRequest) {
      FindCurrentPlaceRequest that = (FindCurrentPlaceRequest) o;
      // Compares through the other object's getters, so any FindCurrentPlaceRequest with an equal
      // field list and a matching token is equal. A null token matches only another null token.
      return this.placeFields.equals(that.getPlaceFields())
          && (this.cancellationToken == null ? that.getCancellationToken() == null : this.cancellationToken.equals(that.getCancellationToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is multiplied in and XORed in turn, with 0 for a null token.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= placeFields.hashCode();
    h$ *= 1000003;
    h$ ^= (cancellationToken == null) ? 0 : cancellationToken.hashCode();
    return h$;
  }

  static final class Builder extends FindCurrentPlaceRequest.Builder {
    private List<Place.Field> placeFields;
    private CancellationToken cancellationToken;
    @Override
    FindCurrentPlaceRequest.Builder setPlaceFields(List<Place.Field> placeFields) {
      if (placeFields == null) {
        throw new NullPointerException("Null placeFields");
      }
      this.placeFields = placeFields;
      return this;
    }
    @Override
    public FindCurrentPlaceRequest.Builder setCancellationToken(@Nullable CancellationToken cancellationToken) {
      this.cancellationToken = cancellationToken;
      return this;
    }
    @Override
    public CancellationToken getCancellationToken() {
      return cancellationToken;
    }
    @Override
    FindCurrentPlaceRequest autoBuild() {
      if (this.placeFields == null) {
        String missing = " placeFields";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FindCurrentPlaceRequest(
          this.placeFields,
          this.cancellationToken);
    }
  }

}
