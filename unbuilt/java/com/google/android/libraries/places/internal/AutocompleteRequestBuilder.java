/*
 * Declares the abstract fluent contract for collecting autocomplete request parameters: query,
 * countries, session token, location bias or restriction, activity and launch modes, place fields,
 * prediction cap, timeout and type filter. Each setter is typed to return a builder so calls can
 * be chained, and build() turns the collected values into a zzdx. Subclasses supply every setter
 * except setCountry.
 */
package com.google.android.libraries.places.internal;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Parameter builder for autocomplete requests.
 */
public abstract class AutocompleteRequestBuilder {
  public abstract AutocompleteRequestBuilder setQuery(String query);

  public abstract AutocompleteRequestBuilder setCountries(List<String> countries);

  public final AutocompleteRequestBuilder setCountry(String country) {
    // Single-country convenience: a null country goes through zzge.zzm() and any other through
    // zzge.zzn(country), and the result is handed to setCountries.
    return setCountries(country == null ? zzge.<String>zzm() : zzge.zzn(country));
  }

  public abstract AutocompleteRequestBuilder setSessionToken(String sessionToken);

  public abstract AutocompleteRequestBuilder setLocationBias(LocationBias bias);

  public abstract AutocompleteRequestBuilder setLocationRestriction(LocationRestriction restriction);

  public abstract AutocompleteRequestBuilder setActivityMode(AutocompleteActivityMode activityMode);

  public abstract AutocompleteRequestBuilder setLaunchMode(LaunchMode launchMode);

  public abstract AutocompleteRequestBuilder setPlaceFields(List<Place.Field> fields);

  public abstract AutocompleteRequestBuilder setMaxPredictions(int maxPredictions);

  public abstract AutocompleteRequestBuilder setTimeoutMillis(int timeoutMilliis);

  public abstract AutocompleteRequestBuilder setTypeFilter(TypeFilter typeFilter);

  public abstract zzdx build();
}
