package com.torvatec.wallpapers20.provider;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.slice.SliceProvider;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.torvatec.wallpapers20.conveyor.provider.ConveyorSliceProvider;
import com.torvatec.wallpapers20.conveyor.provider.ConveyorSliceProviderDownloadable;
import com.torvatec.wallpapers20.stack.provider.StackSliceProvider;
import com.torvatec.wallpapers20.stack.provider.StackSliceProviderDownloadable;
import com.torvatec.wallpapers20.sundial.provider.SundialSliceProvider;
import com.torvatec.wallpapers20.sundial.provider.SundialSliceProviderDownloadable;

import launch.SliceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 2020 colour slices: four chips, the previewed one selected, their own URI. */
@RunWith(RobolectricTestRunner.class)
public class TorvatecSliceProvidersTest {

    private static String bind(Class<? extends SliceProvider> cls, String uri, String prefs, int index) {
        CustomizedSharedPreferences preferences =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), prefs);
        preferences.putInt("COlOR_INDEX", index);
        preferences.save(true);
        SliceHost host = new SliceHost(cls, Uri.parse(uri));
        host.bind();
        return String.join("\n", host.lines());
    }

    private static void assertChip(String slice, int index, String description, String uri) {
        assertTrue(slice, slice.contains("[" + index + "] Icon(bitmap 48x48) description \"" + description
                + "\" -> com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=" + index
                + " extra_wallpaper_uri=" + uri));
    }

    @Test
    public void stackSliceSelectsThePreviewedColour() {
        String uri = "content://com.torvatec.wallpapers20.stack.slice/stack";
        String slice = bind(StackSliceProvider.class, uri, "config.stack", 3);
        assertChip(slice, 0, "Blue", uri);
        assertChip(slice, 3, "Selected, Grey", uri);
    }

    @Test
    public void stackDownloadableSliceSendsItsOwnUri() {
        String uri = "content://com.google.pixel.livewallpaper.stack.slice/stack";
        assertChip(bind(StackSliceProviderDownloadable.class, uri, "config.stack", 1), 1, "Selected, Green", uri);
    }

    @Test
    public void sundialSliceListsTheScenesInDeviceOrder() {
        String uri = "content://com.torvatec.wallpapers20.sundial.slice/sundial";
        String slice = bind(SundialSliceProvider.class, uri, "config.sundial", 0);
        assertTrue(slice, slice.contains("header title \"Colors\""));
        assertChip(slice, 0, "Selected, Clay", uri);
        assertChip(slice, 1, "Sand", uri);
    }

    @Test
    public void sundialDownloadableSliceSendsItsOwnUri() {
        String uri = "content://com.google.pixel.livewallpaper.sundial.slice/sundial";
        assertChip(bind(SundialSliceProviderDownloadable.class, uri, "config.sundial", 2), 2, "Selected, Slate", uri);
    }

    @Test
    public void conveyorSliceOffersTheCustomizeRow() {
        String uri = "content://com.torvatec.wallpapers20.conveyor.slice/conveyor";
        String slice = bind(ConveyorSliceProvider.class, uri, "config.conveyor", 2);
        assertChip(slice, 2, "Selected, Green", uri);
        assertTrue(slice, slice.contains("row title \"Customize your conveyor\""));
        assertTrue(slice, slice.contains("-> com.google.pixel.livewallpaper.action.SET_COLOR SHUFFLE=true"));
    }

    @Test
    public void conveyorDownloadableSliceSendsItsOwnUri() {
        String uri = "content://com.google.pixel.livewallpaper.conveyor.slice/conveyor";
        assertChip(bind(ConveyorSliceProviderDownloadable.class, uri, "config.conveyor", 3), 3, "Selected, Accent", uri);
    }
}
