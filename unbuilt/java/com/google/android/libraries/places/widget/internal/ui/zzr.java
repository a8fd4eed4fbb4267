/*
 * List adapter for predictions that diffs submitted lists through zzq. Each row view is inflated
 * from the prediction layout and wrapped in a zzs holder that gets the shared handler. submitList
 * records the previous list's size and uses it to derive a flag. That flag is passed to every
 * holder bound afterwards, until the next submission.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzdh;

import java.util.List;

import unnamed.li;

/** Adapter for the prediction list. */
public final class zzr extends li {
  /**
   * The same handler goes to every holder this adapter creates.
   */
  private final zze zzc;
  /** Whether the current list is the first non-empty batch after an empty one. */
  private boolean zzb = true;

  /** Size of the last submitted list. */
  private int zza;

  public zzr(zze handler, byte[] ignored) {
    super(new zzq(null));
    this.zzc = handler;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    zzb((zzs) holder, position);
  }

  /**
   * The flag is read at bind time, so all rows bound for one list see the same value.
   */
  public final void zzb(zzs holder, int position) {
    try {
      holder
          .zza(
              (AutocompletePrediction) getItem(position),
              this.zzb);
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return zza(parent, viewType);
  }

  public final zzs zza(ViewGroup parent, int viewType) {
    try {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
      View view = inflater.inflate(R.layout.places_autocomplete_prediction, parent, false);
      return new zzs(zzc, view, null);
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }

  @Override
  public void submitList(List predictions) {
    try {
      // The flag is computed before zza is updated, so it compares against the previous size.
      // Going from 0 to a list of 3 gives true, going from 3 to 5 gives false, and a null list
      // gives false.
      this.zzb = zza == 0 && predictions != null && !predictions.isEmpty();
      // A null list is stored as size 0, so the next non-empty list will set the flag again.
      this.zza = predictions != null ? predictions.size() : 0;
      super.submitList(predictions);
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }
}
