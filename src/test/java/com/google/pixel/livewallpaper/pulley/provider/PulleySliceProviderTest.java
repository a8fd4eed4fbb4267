/*
 * Checks the colour slice against a running wallpaper. The rows must carry their labels, with the
 * current one marked selected. Picking row 2 must store index 2 under COlOR_INDEX in
 * "config.pulley" and change the primary colour the wallpaper reports. Two frames are drawn before
 * the slice is bound and again after the pick, before anything is read back.
 */
package com.google.pixel.livewallpaper.pulley.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.pulley.wallpaper.PulleyWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PulleySliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.pulley.provider/pulley");

    @Test
    public void listsTheColoursAndAPickReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(PulleyWallpaper.class, true);
        try {
            wallpaper.step("frames:2");
            SliceHost slice = new SliceHost(PulleySliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            // The selected row's label gets a "Selected, " prefix; the other rows carry only their
            // colour name.
            assertTrue(rows, rows.contains("description \"Selected, Blue\""));
            assertTrue(rows, rows.contains("description \"Navy\""));

            slice.pick(2, null);
            wallpaper.step("frames:2");
            CustomizedSharedPreferences prefs =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.pulley");
            prefs.load(true);
            assertEquals(2, prefs.getInt("COlOR_INDEX", 0));
            // the preview reports the third preset's colour
            assertEquals(-8464473, wallpaper.colors().getPrimaryColor().toArgb());
        } finally {
            wallpaper.finish();
        }
    }
}
