/*
 * Gives the inherited location slice logic the Tactile Offset Burst settings URI, the key
 * "config.tactile_offset_burst" and that preset's colour options. getLocationUri returns null when
 * no context is set.
 */
package com.google.pixel.livewallpaper.tactile.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;
import unnamed.TactileOffsetBurstPreset;

public class TactileOffsetBurstSliceProvider extends LocationSliceProvider {

  @Override
  protected final Uri getLocationUri() {
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.tactile_offset_burst_settings_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    return "config.tactile_offset_burst";
  }

  @Override
  protected final ColorOption[] getLocations() {
    return TactileOffsetBurstPreset.COLOR_OPTIONS;
  }
}
