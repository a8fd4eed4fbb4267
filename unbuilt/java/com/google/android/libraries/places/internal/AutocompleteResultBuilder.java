/*
 * Declares the abstract fluent contract for assembling an autocomplete outcome: a status, a place,
 * a message, a list of predictions or a single prediction. Each setter is typed to return a
 * builder for chaining, and build() yields a zzdz.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/**
 * Autocomplete result builder.
 */
public abstract class AutocompleteResultBuilder {
  public abstract AutocompleteResultBuilder setStatus(Status status);

  public abstract AutocompleteResultBuilder setPlace(Place place);

  public abstract AutocompleteResultBuilder setMessage(String message);

  public abstract AutocompleteResultBuilder setPredictions(List<AutocompletePrediction> predictions);

  public abstract AutocompleteResultBuilder setPrediction(AutocompletePrediction prediction);

  public abstract zzdz build();
}
