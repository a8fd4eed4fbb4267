/*
 * Fills in the location slice settings for the windy wallpaper. The slice URI comes from a string
 * resource, the config store name is fixed, and the selectable options are the renderer's shared
 * color sources.
 */
package com.google.pixel.livewallpaper.windy.provider;

import android.content.Context;
import android.net.Uri;

import unnamed.LocationSliceProvider;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.WindyRenderer;

public class WindySliceProvider extends LocationSliceProvider {
    @Override
    protected final Uri getLocationUri() {
        Context context = this.context;
        // With no context set, no URI can be read, so null is returned.
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.windy_slice_uri));
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.windy";
    }

    @Override
    protected final ColorOption[] getLocations() {
        return WindyRenderer.colorSources;
    }
}
