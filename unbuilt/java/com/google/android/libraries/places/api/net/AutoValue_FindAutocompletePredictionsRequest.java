/*
 * Carries the parameters of an autocomplete prediction lookup as a value object. Instances can
 * only come from the nested Builder, because the constructor is private. The builder collects nine
 * properties through chained setters. Its autoBuild checks that countries and typesFilter were
 * set, then passes every value to a new instance; each other property may stay null. Equality,
 * hashing and toString cover all nine properties, and every property except the two required lists
 * is compared null-safely.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.List;

// @AutoValue generated.
final class AutoValue_FindAutocompletePredictionsRequest extends FindAutocompletePredictionsRequest {

  /**
   * Nothing in this class checks query for null, so equals and hashCode handle a null query like
   * the optional properties.
   */
  private final String query;

  @Nullable private final LocationBias locationBias;

  @Nullable private final LocationRestriction locationRestriction;

  @Nullable private final LatLng origin;

  /**
   * Required: autoBuild refuses to create an instance while this is null, so equals and hashCode
   * call methods on it directly.
   */
  private final List<String> countries;

  @Nullable private final AutocompleteSessionToken sessionToken;

  /**
   * May be null, because the builder setter accepts null and autoBuild does not check it. That is
   * why equals and hashCode test it for null.
   */
  private final TypeFilter typeFilter;

  /**
   * Required like countries, so it is never null in a built instance.
   */
  private final List<String> typesFilter;

  @Nullable private final CancellationToken cancellationToken;

  /**
   * Assigns each argument as given, without copies or checks. The only caller is the Builder's
   * autoBuild, which performs the required-property checks first.
   */
  private AutoValue_FindAutocompletePredictionsRequest(
      String query,
      @Nullable LocationBias locationBias,
      @Nullable LocationRestriction locationRestriction,
      @Nullable LatLng origin,
      List<String> countries,
      @Nullable AutocompleteSessionToken sessionToken,
      TypeFilter typeFilter,
      List<String> typesFilter,
      @Nullable CancellationToken cancellationToken) {
    this.query = query;
    this.locationBias = locationBias;
    this.locationRestriction = locationRestriction;
    this.origin = origin;
    this.countries = countries;
    this.sessionToken = sessionToken;
    this.typeFilter = typeFilter;
    this.typesFilter = typesFilter;
    this.cancellationToken = cancellationToken;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Nullable
  @Override
  public LocationBias getLocationBias() {
    return locationBias;
  }

  @Nullable
  @Override
  public LocationRestriction getLocationRestriction() {
    return locationRestriction;
  }

  @Nullable
  @Override
  public LatLng getOrigin() {
    return origin;
  }

  @Override
  public List<String> getCountries() {
    return countries;
  }

  @Nullable
  @Override
  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  @Override
  @Deprecated
  public TypeFilter getTypeFilter() {
    return typeFilter;
  }

  @Override
  public List<String> getTypesFilter() {
    return typesFilter;
  }

  @Nullable
  @Override
  public CancellationToken getCancellationToken() {
    return cancellationToken;
  }

  @Override
  public String toString() {
    // Unset optional properties print as null; lists and other values print through their own
    // toString.
    return "FindAutocompletePredictionsRequest{"
        + "query=" + query + ", "
        + "locationBias=" + locationBias + ", "
        + "locationRestriction=" + locationRestriction + ", "
        + "origin=" + origin + ", "
        + "countries=" + countries + ", "
        + "sessionToken=" + sessionToken + ", "
        + "typeFilter=" + typeFilter + ", "
        + "typesFilter=" + typesFilter + ", "
        + "cancellationToken=" + cancellationToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindAutocompletePredictionsRequest) {
      FindAutocompletePredictionsRequest that = (FindAutocompletePredictionsRequest) o;
      // Compares through the other object's getters, so any FindAutocompletePredictionsRequest
      // implementation with equal properties counts as equal. Each nullable property matches only
      // when both sides are null or equals holds. countries and typesFilter are compared directly
      // because they are never null here.
      return (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()))
          && (this.locationBias == null ? that.getLocationBias() == null : this.locationBias.equals(that.getLocationBias()))
          && (this.locationRestriction == null ? that.getLocationRestriction() == null : this.locationRestriction.equals(that.getLocationRestriction()))
          && (this.origin == null ? that.getOrigin() == null : this.origin.equals(that.getOrigin()))
          && this.countries.equals(that.getCountries())
          && (this.sessionToken == null ? that.getSessionToken() == null : this.sessionToken.equals(that.getSessionToken()))
          && (this.typeFilter == null ? that.getTypeFilter() == null : this.typeFilter.equals(that.getTypeFilter()))
          && this.typesFilter.equals(that.getTypesFilter())
          && (this.cancellationToken == null ? that.getCancellationToken() == null : this.cancellationToken.equals(that.getCancellationToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each property in declaration order: multiply the running value by 1000003, then XOR
    // in the property's hash, using 0 for null. Every earlier hash gets multiplied again, so
    // swapping two property values usually changes the result. Each property compared in equals is
    // hashed here, which keeps equal requests at equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : query.hashCode();
    h$ *= 1000003;
    h$ ^= (locationBias == null) ? 0 : locationBias.hashCode();
    h$ *= 1000003;
    h$ ^= (locationRestriction == null) ? 0 : locationRestriction.hashCode();
    h$ *= 1000003;
    h$ ^= (origin == null) ? 0 : origin.hashCode();
    h$ *= 1000003;
    h$ ^= countries.hashCode();
    h$ *= 1000003;
    h$ ^= (sessionToken == null) ? 0 : sessionToken.hashCode();
    h$ *= 1000003;
    h$ ^= (typeFilter == null) ? 0 : typeFilter.hashCode();
    h$ *= 1000003;
    h$ ^= typesFilter.hashCode();
    h$ *= 1000003;
    h$ ^= (cancellationToken == null) ? 0 : cancellationToken.hashCode();
    return h$;
  }

  /**
   * Mutable accumulator whose setters all return this, so calls can be chained. Nothing is
   * validated before autoBuild, except that the two list setters reject null at once.
   */
  static final class Builder extends FindAutocompletePredictionsRequest.Builder {
    private String query;
    private LocationBias locationBias;
    private LocationRestriction locationRestriction;
    private LatLng origin;
    private List<String> countries;
    private AutocompleteSessionToken sessionToken;
    private TypeFilter typeFilter;
    private List<String> typesFilter;
    private CancellationToken cancellationToken;
    @Override
    public FindAutocompletePredictionsRequest.Builder setQuery(@NonNull String query) {
      this.query = query;
      return this;
    }
    @Override
    public String getQuery() {
      return query;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setLocationBias(@Nullable LocationBias locationBias) {
      this.locationBias = locationBias;
      return this;
    }
    @Override
    public LocationBias getLocationBias() {
      return locationBias;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setLocationRestriction(@Nullable LocationRestriction locationRestriction) {
      this.locationRestriction = locationRestriction;
      return this;
    }
    @Override
    public LocationRestriction getLocationRestriction() {
      return locationRestriction;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setOrigin(@Nullable LatLng origin) {
      this.origin = origin;
      return this;
    }
    @Override
    public LatLng getOrigin() {
      return origin;
    }
    /**
     * Throws at the call site on null, so an explicit null never reaches autoBuild. Leaving the
     * property unset is caught later, in autoBuild.
     */
    @Override
    public FindAutocompletePredictionsRequest.Builder setCountries(List<String> countries) {
      if (countries == null) {
        throw new NullPointerException("Null countries");
      }
      this.countries = countries;
      return this;
    }
    /**
     * The optional getters return null when unset. This one instead throws IllegalStateException,
     * so reading it before setCountries fails.
     */
    @Override
    public List<String> getCountries() {
      if (countries == null) {
        throw new IllegalStateException("Property \"countries\" has not been set");
      }
      return countries;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setSessionToken(@Nullable AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }
    @Override
    public AutocompleteSessionToken getSessionToken() {
      return sessionToken;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setTypeFilter(@Nullable TypeFilter typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }
    @Override
    public TypeFilter getTypeFilter() {
      return typeFilter;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setTypesFilter(List<String> typesFilter) {
      if (typesFilter == null) {
        throw new NullPointerException("Null typesFilter");
      }
      this.typesFilter = typesFilter;
      return this;
    }
    @Override
    public List<String> getTypesFilter() {
      if (typesFilter == null) {
        throw new IllegalStateException("Property \"typesFilter\" has not been set");
      }
      return typesFilter;
    }
    @Override
    public FindAutocompletePredictionsRequest.Builder setCancellationToken(@Nullable CancellationToken cancellationToken) {
      this.cancellationToken = cancellationToken;
      return this;
    }
    @Override
    public CancellationToken getCancellationToken() {
      return cancellationToken;
    }
    @Override
    FindAutocompletePredictionsRequest autoBuild() {
      if (this.countries == null
          || this.typesFilter == null) {
        StringBuilder missing = new StringBuilder();
        if (this.countries == null) {
          missing.append(" countries");
        }
        if (this.typesFilter == null) {
          missing.append(" typesFilter");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FindAutocompletePredictionsRequest(
          this.query,
          this.locationBias,
          this.locationRestriction,
          this.origin,
          this.countries,
          this.sessionToken,
          this.typeFilter,
          this.typesFilter,
          this.cancellationToken);
    }
  }

}
