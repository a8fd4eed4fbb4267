package com.google.pixel.livewallpaper.celestialBodies.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.google.pixel.livewallpaper.celestialBodies.wallpapers.EarthWallpaperService;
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
            // The phone is in Lisbon: the wallpaper, shown again, looks its name up (geocoding) and stores it.
            wallpaper.steps("location:38.72:-9.14,visible:false,visible:true,frames:2");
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
