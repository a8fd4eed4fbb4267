/*
 * Supplies the location slice base class with the miniman color options, a fixed config key and a
 * sample URI read from string resources.
 */
package com.google.pixel.livewallpaper.miniman.provider;

import android.content.Context;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;
import unnamed.MinimanColorProvider;

public class MinimanSliceProvider extends LocationSliceProvider {
    @Override
    protected final ColorOption[] getLocations() {
        return MinimanColorProvider.OPTIONS;
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.miniman";
    }

    @Override
    protected final Uri getLocationUri() {
        Context context = this.context;
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.sample_miniman_uri));
    }
}
