/*
 * Text watcher that ignores the before and during callbacks, and after each edit passes the
 * field's full current text to the fragment's zzb(...).zzm. Any error or runtime exception is
 * passed to zzdh.zzb and then rethrown.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.internal.zzdh;

/** Watches text changes and forwards the new text once it has changed. */
final class zzj implements TextWatcher {
  final AutocompleteImplFragment zza;

  zzj(AutocompleteImplFragment fragment, zzi marker) {
    this.zza = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable s) {
    try {
      // toString takes a snapshot, because the Editable itself keeps changing as the user types.
      AutocompleteImplFragment.zzb(zza).zzm(s.toString());
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }
}
