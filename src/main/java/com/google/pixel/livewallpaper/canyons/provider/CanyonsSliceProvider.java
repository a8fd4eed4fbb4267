/*
 * Configures the shared location slice provider for the canyons wallpaper: it reads the slice URI
 * from resources, uses the key "config.canyons" for the current location and takes the canyons
 * palette as the selectable options.
 */
package com.google.pixel.livewallpaper.canyons.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import unnamed.CanyonsWallpaper;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;

public class CanyonsSliceProvider extends LocationSliceProvider {
    @Override
    protected final Uri getLocationUri() {
        // With no context attached yet, no URI can be resolved, so null is returned.
        if (this.context == null) {
            return null;
        }
        return Uri.parse(this.context.getString(R.string.slice_uri_canyons));
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.canyons";
    }

    @Override
    protected final ColorOption[] getLocations() {
        return CanyonsWallpaper.palette;
    }
}
