/*
 * Slice config provider for the Sundial wallpaper that reuses the engine's preference key and
 * color options, so the slice offers the same chips in the same order that the engine maps to
 * scenes. The URI comes from a string resource once a context is available.
 */
package com.torvatec.wallpapers20.sundial.provider;

import android.net.Uri;

import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.sundial.wallpaper.SundialWallpaper;
import com.google.pixel.livewallpaper.inlinecontrol.BaseSliceConfigProvider;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class SundialSliceProvider extends BaseSliceConfigProvider {
    public SundialSliceProvider() {
        sliceTitle = R.string.stack_slice_title;
        sliceReservedSpaces = 0;
    }

    @Override
    protected Uri getUri() {
        // Without a context the string resource cannot be read, so null is returned instead of a
        // URI.
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.sundial_slice_config_uri));
    }
    @Override
    protected String getSharedPrefKey() {
        return SundialWallpaper.SundialWallpaperEngine.KEY_PREFERENCES;
    }

    /**
     * @return the list of color chip options
     */
    @Override
    protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
        return SundialWallpaper.SundialWallpaperEngine.getHardwareColorOptions();
    }
}
