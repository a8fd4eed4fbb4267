/*
 * Gives the location slice base class the sound visualizer color options, the key
 * "config.sound_viz" and a sample URI read from resources.
 */
package com.google.pixel.livewallpaper.soundviz.provider;

import android.content.Context;
import android.net.Uri;

import com.google.pixel.livewallpaper.R;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import unnamed.LocationSliceProvider;
import unnamed.SoundVizColorExtractor;

public class SoundvizSliceProvider extends LocationSliceProvider {
    @Override
    protected final ColorOption[] getLocations() {
        return SoundVizColorExtractor.options;
    }

    @Override
    protected final String getCurrentLocationName() {
        return "config.sound_viz";
    }

    @Override
    protected final Uri getLocationUri() {
        Context context = this.context;
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.sample_soundviz_uri));
    }
}
