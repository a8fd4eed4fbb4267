/*
 * Describes one autocomplete state as an abstract value with six accessors. Each static factory
 * gets a builder from zzr preset to a state number from 1 to 10, fills in only the fields that
 * state carries, and builds with zzf. States 5 to 10 carry a prediction list, a query, a query
 * with a status, a place, a prediction with a status, or a status alone.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;
import java.util.Objects;

public abstract class zzdz {
  public abstract zzge<AutocompletePrediction> zzd();
  
  public abstract Status zza();
  
  public abstract int zzf();
  
  public abstract String zze();
  
  public abstract AutocompletePrediction zzb();
  
  public abstract Place zzc();
  
  /**
   * States 1 to 4 carry no payload, so these factories build directly from the preset builder.
   */
  public static zzdz zzo() {
    return zzr(1).zzf();
  }
  
  public static zzdz zzk() {
    return zzr(2).zzf();
  }
  
  public static zzdz zzg() {
    return zzr(3).zzf();
  }
  
  public static zzdz zzp() {
    return zzr(4).zzf();
  }
  
  public static zzdz zzj(List<AutocompletePrediction> predictions) {
    // Each payload factory checks its arguments with requireNonNull first, so a null argument
    // throws NullPointerException before a builder is made.
    Objects.requireNonNull(predictions);
    zzdy autocompleteResultBuilder = zzr(5);
    autocompleteResultBuilder.zzc(predictions);
    return autocompleteResultBuilder.zzf();
  }
  
  public static zzdz zzh(String query) {
    Objects.requireNonNull(query);
    zzdy autocompleteResultBuilder = zzr(6);
    autocompleteResultBuilder.zzd(query);
    return autocompleteResultBuilder.zzf();
  }
  
  /**
   * State 7 pairs the query with a status, while state 6 carries the query alone.
   */
  public static zzdz zzi(String query, Status status) {
    Objects.requireNonNull(query);
    Objects.requireNonNull(status);
    zzdy autocompleteResultBuilder = zzr(7);
    autocompleteResultBuilder.zzd(query);
    autocompleteResultBuilder.zze(status);
    return autocompleteResultBuilder.zzf();
  }
  
  public static zzdz zzn(Place place) {
    Objects.requireNonNull(place);
    zzdy autocompleteResultBuilder = zzr(8);
    autocompleteResultBuilder.zza(place);
    return autocompleteResultBuilder.zzf();
  }
  
  /**
   * State 9 pairs the chosen prediction with a status.
   */
  public static zzdz zzm(AutocompletePrediction prediction, Status status) {
    Objects.requireNonNull(prediction);
    Objects.requireNonNull(status);
    zzdy autocompleteResultBuilder = zzr(9);
    autocompleteResultBuilder.zzb(prediction);
    autocompleteResultBuilder.zze(status);
    return autocompleteResultBuilder.zzf();
  }
  
  public static zzdz zzq(Status status) {
    Objects.requireNonNull(status);
    zzdy autocompleteResultBuilder = zzr(10);
    autocompleteResultBuilder.zze(status);
    return autocompleteResultBuilder.zzf();
  }
  
  public static zzdz zzl() {
    // Uses the same state 10 as zzq but supplies a fixed Status(16), so the caller passes no
    // status.
    zzdy autocompleteResultBuilder = zzr(10);
    autocompleteResultBuilder.zze(new Status(16));
    return autocompleteResultBuilder.zzf();
  }
  
  // Creates a builder preset to the given state.
  private static zzdy zzr(int state) {
    // The state is set before any other field, so each factory only adds that state's own fields
    // before zzf builds.
    zzdr builder = new zzdr();
    builder.zzg(state);
    return builder;
  }
}
