/*
 * Immutable value object that records one autocomplete UI state. It holds a required type, plus an
 * optional query, prediction list, chosen place, chosen prediction and status. Instances can only
 * be made through the nested Builder. The Builder rejects a null type and copies the prediction
 * list into an ImmutableList. equals and hashCode cover all six fields and treat null as a valid
 * value.
 */
package com.google.android.libraries.places.widget.internal.common;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_AutocompleteState extends AutocompleteState {

  /**
   * Never null in a built instance, because setType and build both reject a missing type; equals
   * and hashCode call methods on it without a null check.
   */
  private final AutocompleteState.Type type;
  private final String query;
  private final ImmutableList<AutocompletePrediction> predictions;
  private final Place place;
  private final AutocompletePrediction prediction;
  private final Status status;

  /**
   * Private, so Builder.build is the only way in, and the type check there always runs before an
   * instance exists.
   */
  private AutoValue_AutocompleteState(
      Type type,
      String query,
      ImmutableList<AutocompletePrediction> predictions,
      Place place,
      AutocompletePrediction prediction,
      Status status) {
    this.type = type;
    this.query = query;
    this.predictions = predictions;
    this.place = place;
    this.prediction = prediction;
    this.status = status;
  }

  @Override
  public Type getType() {
    return type;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public ImmutableList<AutocompletePrediction> getPredictions() {
    return predictions;
  }

  @Override
  public Place getPlace() {
    return place;
  }

  @Override
  public AutocompletePrediction getPrediction() {
    return prediction;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public String toString() {
    // Every field is printed, and unset ones appear as the text null.
    return "AutocompleteState{"
        + "type=" + type + ", "
        + "query=" + query + ", "
        + "predictions=" + predictions + ", "
        + "place=" + place + ", "
        + "prediction=" + prediction + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AutocompleteState and compares through its getters, so an object of another
    // subclass with the same six values counts as equal.
    if (o instanceof AutocompleteState) {
      AutocompleteState that = (AutocompleteState) o;
      return (this.type.equals(that.getType()))
           && ((this.query == null) ? (that.getQuery() == null) : this.query.equals(that.getQuery()))
           && ((this.predictions == null) ? (that.getPredictions() == null) : this.predictions.equals(that.getPredictions()))
           && ((this.place == null) ? (that.getPlace() == null) : this.place.equals(that.getPlace()))
           && ((this.prediction == null) ? (that.getPrediction() == null) : this.prediction.equals(that.getPrediction()))
           && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field in the same order as equals, it multiplies by 1000003 and then
    // XORs in that field's hash, using 0 for null. For example, with only type set the result is
    // (1000003 ^ type.hashCode()) multiplied by 1000003 five more times, with int overflow
    // wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : this.query.hashCode();
    h$ *= 1000003;
    h$ ^= (predictions == null) ? 0 : this.predictions.hashCode();
    h$ *= 1000003;
    h$ ^= (place == null) ? 0 : this.place.hashCode();
    h$ *= 1000003;
    h$ ^= (prediction == null) ? 0 : this.prediction.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    return h$;
  }

  static final class Builder extends AutocompleteState.Builder {
    private Type type;
    private String query;
    private ImmutableList<AutocompletePrediction> predictions;
    private Place place;
    private AutocompletePrediction prediction;
    private Status status;
    Builder() {
    }
    @Override
    public AutocompleteState.Builder setType(Type type) {
      // Fails on the setter call itself, so the stack trace points at the caller that passed null
      // rather than at build.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public AutocompleteState.Builder setQuery(String query) {
      this.query = query;
      return this;
    }
    @Override
    public AutocompleteState.Builder setPredictions(List<AutocompletePrediction> predictions) {
      // Copying means later changes to the caller's list cannot alter a built state; null stays
      // null instead of becoming an empty list.
      this.predictions = predictions == null ? null : ImmutableList.copyOf(predictions);
      return this;
    }
    @Override
    public AutocompleteState.Builder setPlace(Place place) {
      this.place = place;
      return this;
    }
    @Override
    public AutocompleteState.Builder setPrediction(AutocompletePrediction prediction) {
      this.prediction = prediction;
      return this;
    }
    @Override
    public AutocompleteState.Builder setStatus(Status status) {
      this.status = status;
      return this;
    }
    @Override
    public AutocompleteState build() {
      // Only type is checked; any other field left unset stays null in the result.
      if (this.type == null) {
        String missing = " type";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder stays usable after build, and each call creates a new instance from the values
      // currently set.
      return new AutoValue_AutocompleteState(
          this.type,
          this.query,
          this.predictions,
          this.place,
          this.prediction,
          this.status);
    }
  }

}
