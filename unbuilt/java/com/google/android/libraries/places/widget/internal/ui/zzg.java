package com.google.android.libraries.places.widget.internal.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.zzdh;

/** Scroll listener for the prediction list that clears focus once the user starts dragging. */
final class zzg extends RecyclerView.OnScrollListener {
  final AutocompleteImplFragment zza;

  zzg(AutocompleteImplFragment fragment) {
    this.zza = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView view, int newState) {
    // State 1 is the dragging state, so idle and settling changes leave focus alone.
    if (newState == 1) {
      try {
        AutocompleteImplFragment.zzb(zza).zzg();
        AutocompleteImplFragment.zza(zza).clearFocus();
      } catch (Error | RuntimeException e) {
        // The failure is reported, then rethrown unchanged.
        zzdh.zzb(e);
        throw e;
      }
    }
  }
}
