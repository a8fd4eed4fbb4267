package com.google.pixel.livewallpaper.inlinecontrol;

import android.content.Intent;
import android.content.IntentFilter;

/** Slice Config Processor contract */
public interface SliceConfigProcessor {

  /**
   * Called when configuration changes.
   *
   * @param data Intent data
   */
  void onSliceConfig(final Intent data);

  /**
   * Intent filter to be notified in case of configuration changes.
   *
   * @return Intent notification
   */
  IntentFilter getSliceIntentFilter();

  /**
   * Defines if theme change is applied to the wallpaper.
   *
   * @return if the wallpaper changes with themes.
   */
  boolean isThemeChangeApplied();
}
