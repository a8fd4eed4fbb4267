package com.google.pixel.livewallpaper.celestialBodies.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.google.pixel.livewallpaper.celestialBodies.wallpapers.EarthWallpaperService;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EarthSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.earth.provider/earth");

    @Test
    public void showsThePlaceAndItsActionOpensThePickerThroughTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(EarthWallpaperService.class);
        try {
            wallpaper.awaitDrawing();
            CustomizedSharedPreferences prefs = new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.earth");
            prefs.putString("CURRENT_LOC_NAME", "Lisbon");
            prefs.save(true);
            SliceHost slice = new SliceHost(EarthSliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            assertTrue(rows, rows.contains("row title \"Showing Lisbon\""));

            slice.pick(0, null);
            wallpaper.step("frames:1");
            Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.google.pixel.livewallpaper.action.PICK_LOCATION", picker.getAction());
            assertEquals("config.earth", picker.getStringExtra("EXTRA_PREF_NAME"));
        } finally {
            wallpaper.finish();
        }
    }
}
