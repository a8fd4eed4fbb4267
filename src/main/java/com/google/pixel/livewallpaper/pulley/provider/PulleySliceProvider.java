/*
 * Feeds the location slice base class the pulley presets from ColorExtractorSettings, the fixed
 * key "config.pulley" and a sample URI taken from string resources.
 */
package com.google.pixel.livewallpaper.pulley.provider;

import android.content.Context;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import unnamed.ColorExtractorSettings;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;

public class PulleySliceProvider extends LocationSliceProvider {
    @Override
    protected final ColorOption[] getLocations() {
        return ColorExtractorSettings.getPresets();
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.pulley";
    }

    @Override
    protected final Uri getLocationUri() {
        Context context = this.context;
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.sample_pulley_uri));
    }
}
