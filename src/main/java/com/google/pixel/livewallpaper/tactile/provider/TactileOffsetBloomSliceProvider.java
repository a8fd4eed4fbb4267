/*
 * Supplies the inherited location slice logic with what the Tactile Offset Bloom wallpaper needs:
 * its settings URI, the key "config.tactile_offset_bloom" and its preset colour options. No URI is
 * returned until a context exists.
 */
package com.google.pixel.livewallpaper.tactile.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;
import unnamed.TactileOffsetBloomPreset;

public class TactileOffsetBloomSliceProvider extends LocationSliceProvider {
  @Override
  protected final Uri getLocationUri() {
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.tactile_offset_bloom_settings_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    return "config.tactile_offset_bloom";
  }

  @Override
  protected final ColorOption[] getLocations() {
    return TactileOffsetBloomPreset.COLOR_OPTIONS;
  }
}
