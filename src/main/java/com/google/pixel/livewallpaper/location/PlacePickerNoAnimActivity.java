/*
 * Trampoline activity that forwards its own intent, extras intact, to PlacePickerActivity with
 * transitions suppressed, then finishes itself at once.
 */
package com.google.pixel.livewallpaper.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PlacePickerNoAnimActivity extends Activity {
  public PlacePickerNoAnimActivity() {
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = this.getIntent();
    // Reuses the incoming intent and only retargets its class, so every extra reaches the picker.
    intent.setClass(this, PlacePickerActivity.class);
    this.startActivity(intent);
    this.overridePendingTransition(0, 0);
    this.finish();
  }
}
