/*
 * Diff callback for the prediction list. Item identity comes from place id alone, while content
 * equality uses the predictions' equals. A prediction whose text changes but keeps its id
 * therefore counts as the same item with changed contents.
 */
package com.google.android.libraries.places.widget.internal.ui;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzdh;

import unnamed.ld;

/** Diff callback for {@link zzr}; two predictions are the same item if their place ids match. */
final class zzq extends ld.c {

  private zzq() {}

  zzq(zzp marker) {}

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return zza((AutocompletePrediction) oldItem, (AutocompletePrediction) newItem);
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return ((AutocompletePrediction) oldItem).equals((AutocompletePrediction) newItem);
  }

  public static final boolean zza(AutocompletePrediction first, AutocompletePrediction second) {
    try {
      // The first prediction's id is dereferenced directly, so a null id throws a
      // NullPointerException; that exception is reported through zzdh.zzb and rethrown.
      return first.getPlaceId().equals(second.getPlaceId());
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }
}
