/*
 * Builds the downloadable slice configuration URI from a string resource, and returns null while
 * no context is set.
 */
package com.torvatec.wallpapers20.conveyor.provider;

import android.net.Uri;

import com.torvatec.wallpapers20.R;

/**
 * Slice provider for the downloadable Conveyor wallpaper.
 */
public class ConveyorSliceProviderDownloadable extends ConveyorSliceProvider {

  @Override
  protected Uri getUri() {
    if (context == null) {
      return null;
    }
    return Uri.parse(context.getString(R.string.conveyor_slice_config_uri_downloadable));
  }
}
