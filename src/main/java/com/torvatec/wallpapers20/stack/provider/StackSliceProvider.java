/*
 * Supplies the stack wallpaper's slice configuration: a title string resource, zero reserved
 * spaces, a URI read from a string resource, the preferences key "config.stack", and the color
 * chips offered by the wallpaper engine's hardware options.
 */
package com.torvatec.wallpapers20.stack.provider;

import android.net.Uri;

import com.torvatec.wallpapers20.R;
import com.torvatec.wallpapers20.stack.wallpaper.StackWallpaper;
import com.google.pixel.livewallpaper.inlinecontrol.BaseSliceConfigProvider;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class StackSliceProvider extends BaseSliceConfigProvider {
    public StackSliceProvider() {
        super();
        sliceTitle = R.string.stack_slice_title;
        sliceReservedSpaces = 0;
    }

    @Override
    protected Uri getUri() {
        // Without a context there is no resource to read, so the URI is null.
        if(context == null) return null;
        return Uri.parse(StackSliceProvider.this.context.getString(R.string.stack_slice_config_uri));
    }

    @Override
    protected String getSharedPrefKey() {
        return "config.stack";
    }

    @Override
    protected ColorChipsRowBuilder.ColorOption[] getColorOptions() {
        return StackWallpaper.StackWallpaperEngine.getHardwareColorOptions();
    }
}
