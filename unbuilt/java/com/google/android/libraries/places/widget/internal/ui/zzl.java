/*
 * Focus listener that looks up the InputMethodManager from the view's context on each focus
 * change. It asks for the soft keyboard when the view gains focus and hides it when focus leaves.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.places.internal.zzdh;

import unnamed.ey;

/** Shows the soft keyboard when the view gains focus and hides it when focus is lost. */
final class zzl implements View.OnFocusChangeListener {

  private zzl() {}

  zzl(zzk marker) {}

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    try {
      Context context = v.getContext();
      InputMethodManager inputMethodManager = ey.a(context, InputMethodManager.class);
      // Without an input method service, the listener leaves the keyboard as it is.
      if (inputMethodManager == null) {
        return;
      }
      if (hasFocus) {
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
      } else {
        // Hiding works through the view's window token with no flags, so it acts on whatever input
        // is open in that window.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
    } catch (Error | RuntimeException e) {
      zzdh.zzb(e);
      throw e;
    }
  }
}
