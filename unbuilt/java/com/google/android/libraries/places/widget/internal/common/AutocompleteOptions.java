/*
 * Abstract description of how the autocomplete UI should behave: mode, requested place fields,
 * origin, text defaults, location and country limits, type filters and two colors. It is
 * Parcelable so the options can be passed between Android components. builder() starts a concrete
 * Builder with defaults already filled in, and toBuilder() gives a Builder for an existing
 * instance.
 */
package com.google.android.libraries.places.widget.internal.common;

import android.os.Parcelable;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Options for the behavior of the Autocomplete UI.
 *
 */
public abstract class AutocompleteOptions implements Parcelable {



  public abstract AutocompleteActivityMode getMode();

  public abstract ImmutableList<Place.Field> getPlaceFields();


  public abstract AutocompleteActivityOrigin getOrigin();

  public abstract String getInitialQuery();

  public abstract String getHint();

  public abstract LocationBias getLocationBias();

  public abstract LocationRestriction getLocationRestriction();


  public abstract ImmutableList<String> getCountries();

  /**
   * The single TypeFilter is kept alongside the getTypesFilter string list, and both are written
   * to the parcel.
   */
  @Deprecated
  public abstract TypeFilter getTypeFilter();


  public abstract ImmutableList<String> getTypesFilter();

  /**
   * Both color getters return 0 unless a caller sets a color, because builder() seeds 0 for each.
   */
  public abstract int getPrimaryColor();

  public abstract int getPrimaryColorDark();



  public abstract Builder toBuilder();

  /**
   * Fills countries and types filter with empty lists and both colors with 0, so these are never
   * left unset. Initial query, hint, location bias, location restriction and type filter are not
   * set here.
   */
  public static Builder builder(AutocompleteActivityMode mode, List<Place.Field> placeFields, AutocompleteActivityOrigin origin) {
    return
        (new $AutoValue_AutocompleteOptions.Builder())
            .setCountries(new ArrayList<>())
            .setTypesFilter(new ArrayList<>())
            .setMode(mode)
            .setPlaceFields(placeFields)
            .setOrigin(origin)

            .setPrimaryColor(0)

            .setPrimaryColorDark(0);
  }

  public abstract static class Builder {
    public abstract Builder setMode(AutocompleteActivityMode mode);

    public abstract Builder setPlaceFields(List<Place.Field> placeFields);

    public abstract Builder setOrigin(AutocompleteActivityOrigin origin);

    public abstract Builder setInitialQuery(String initialQuery);

    public abstract Builder setHint(String hint);

    public abstract Builder setLocationBias(LocationBias locationBias);

    public abstract Builder setLocationRestriction(LocationRestriction locationRestriction);

    public abstract Builder setCountries(List<String> countries);

    public Builder setCountry(final String countryCode) {
      // A null code clears the countries to an empty list instead of storing null; a non-null code
      // gives a one-element list.
      return setCountries(countryCode == null ? ImmutableList.of() : ImmutableList.of(countryCode));
    }

    public Builder setCountries(final String... countries) {
      // Copies the varargs into an ImmutableList; Guava's copyOf throws if any element is null.
      return setCountries(ImmutableList.copyOf(countries));
    }


    @Deprecated
    public abstract Builder setTypeFilter(TypeFilter typeFilter);


    public abstract Builder setTypesFilter(List<String> typeFilters);

    public abstract Builder setPrimaryColor(int primaryColor);

    public abstract Builder setPrimaryColorDark(int primaryColorDark);

    public abstract AutocompleteOptions build();
  }
}
