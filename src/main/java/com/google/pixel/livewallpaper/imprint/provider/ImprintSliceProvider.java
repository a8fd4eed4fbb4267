/*
 * Slice provider for the Imprint wallpaper: fills the base's hooks with a URI from the
 * imprint_slice_uri string, the config.imprint name, and the presets array held by the unnamed
 * ImprintWallpaper class.
 */
package com.google.pixel.livewallpaper.imprint.provider;

import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.ImprintWallpaper;
import unnamed.LocationSliceProvider;

public class ImprintSliceProvider extends LocationSliceProvider {

    public ImprintSliceProvider() {
    }

    @Override
    protected final Uri getLocationUri() {
        // Null while the inherited context is null, so no URI is parsed before then.
        return this.context == null?null: Uri.parse(this.context.getString(R.string.imprint_slice_uri));
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.imprint";
    }

    @Override
    protected final ColorOption[] getLocations() {
        // The shared array itself is returned, so changes to it show up in the slice.
        return ImprintWallpaper.presets;
    }
}
