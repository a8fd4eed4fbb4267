package com.google.pixel.livewallpaper.delight.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import unnamed.ColorOption;
import unnamed.DelightPreviewPalette;
import unnamed.LocationSliceProvider;

public class DelightSliceProvider extends LocationSliceProvider {
  public DelightSliceProvider() {
  }

  /**
   * Returns null until the provider has a context, so callers must cope with a missing URI.
   */
  @Override
  protected final Uri getLocationUri() {
    return this.context == null ? null : Uri.parse(this.context.getString(R.string.delight_slice_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    return "config.delight";
  }

  /**
   * Returns the shared preset array itself, so any change to it is seen by every user of
   * DelightPreviewPalette.colorPresets.
   */
  @Override
  protected final ColorOption[] getLocations() {
    return DelightPreviewPalette.colorPresets;
  }
}
