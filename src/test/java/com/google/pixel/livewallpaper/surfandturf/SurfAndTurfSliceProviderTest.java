/*
 * Runs the Surf and Turf colour slice against a running wallpaper. It binds the slice, checks its
 * rows, picks the third colour and then lets the wallpaper draw. It then checks that the pick was
 * stored in the preview settings and changed the colours the wallpaper reports.
 */
package com.google.pixel.livewallpaper.surfandturf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.surfandturf.provider.SurfAndTurfSliceProvider;
import com.google.pixel.livewallpaper.surfandturf.wallpapers.SurfAndTurfWallpaper;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfAndTurfSliceProviderTest {

    @Test
    public void pickingTheThirdColourReachesTheWallpaper() throws Exception {
        WallpaperHost host = WallpaperHost.start(SurfAndTurfWallpaper.class, true);
        try {
            // Two frames let the wallpaper draw once before the slice is bound.
            host.step("frames:2");
            SliceHost slices = new SliceHost(SurfAndTurfSliceProvider.class,
                    Uri.parse("content://com.google.pixel.livewallpaper.surfandturf.provider/surf_and_turf"));
            slices.bind();
            String rows = String.join("\n", slices.lines());
            // Row 0 is marked selected because no index has been stored yet and reads default to
            // 0.
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, "));
            assertTrue(rows, rows.contains("[2] Icon(bitmap 48x48) description \""));
            // Index 2 is the third chip.
            slices.pick(2, null);
            // More frames give the wallpaper a chance to pick up the new setting before its
            // colours are read.
            host.step("frames:2");
            CustomizedSharedPreferences settings =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.surf_and_turf");
            // Passing true reads the preview copy, which is where the pick should have been
            // stored.
            settings.load(true);
            assertEquals(2, settings.getInt("COlOR_INDEX", 0));
            // The primary colour the wallpaper reports must follow the picked index.
            assertEquals(-12424709, host.colors().getPrimaryColor().toArgb());
        } finally {
            host.finish();
        }
    }
}
