package com.torvatec.wallpapers20.conveyor.provider;

import android.net.Uri;

import unnamed.Resources2;
import unnamed.ConveyorSliceProvider;

/**
 * Slice provider for the downloadable Conveyor wallpaper.
 */
public class ConveyorSliceProviderDownloadable extends ConveyorSliceProvider {

  @Override
  public Uri getSliceUri() {
    // Returns null while no context is attached, so callers must accept a missing URI.
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(Resources2.string.conveyor_slice_config_uri_downloadable));
  }
}
