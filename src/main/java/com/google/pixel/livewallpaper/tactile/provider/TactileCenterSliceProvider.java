/*
 * Points the inherited location slice logic at the Tactile Center wallpaper. It supplies the
 * settings URI from resources, the key "config.tactile_center" and that preset's colour options.
 * The URI is null while no context is attached.
 */
package com.google.pixel.livewallpaper.tactile.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;
import unnamed.TactileCenterPreset;

public class TactileCenterSliceProvider extends LocationSliceProvider {

  @Override
  protected final Uri getLocationUri() {
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.tactile_center_settings_uri));
  }

  @Override
  protected final String getCurrentLocationName() {
    return "config.tactile_center";
  }

  @Override
  protected final ColorOption[] getLocations() {
    return TactileCenterPreset.COLOR_OPTIONS;
  }
}
