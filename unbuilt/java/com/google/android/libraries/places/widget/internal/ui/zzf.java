/*
 * Back-press callback, created already enabled, that hands each back press to the fragment's
 * zzb(...) object by calling zzj() on it.
 */
package com.google.android.libraries.places.widget.internal.ui;

import unnamed.n;

/** Back callback for the autocomplete fragment. */
final class zzf extends n {
  final AutocompleteImplFragment zza;

  zzf(AutocompleteImplFragment fragment, boolean flag) {
    super(true);
    this.zza = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    AutocompleteImplFragment.zzb(zza).zzj();
  }
}
