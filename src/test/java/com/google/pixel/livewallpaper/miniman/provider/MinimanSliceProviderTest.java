/*
 * Binds the colour slice while a wallpaper host runs, checks the rows it renders, then picks a row
 * and follows that pick to its effects. A pick of row 2 must store index 2 under COlOR_INDEX in
 * the "config.miniman" preferences. After frames are drawn, the wallpaper must report a new
 * primary colour, and the slice must report that it changed.
 */
package com.google.pixel.livewallpaper.miniman.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.miniman.wallpaper.MinimanWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MinimanSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.miniman.provider/miniman");

    @Test
    public void listsTheThreeColoursAndAPickReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(MinimanWallpaper.class, true);
        try {
            SliceHost slice = new SliceHost(MinimanSliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            // Row 0 is the selected one, and it carries the set-colour action with index 0 and
            // this provider's URI, so a pick says both which colour and which wallpaper. Row 2 is
            // checked only for its label.
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, Blue\" -> "
                    + "com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=0 extra_wallpaper_uri=" + URI));
            assertTrue(rows, rows.contains("[2] Icon(bitmap 48x48) description \"Pink\""));

            // Pink: stored in the preview settings, and the preview reports its colours
            slice.pick(2, null);
            // Frames are drawn after the pick so the wallpaper can take up the new index before
            // its colours and the stored setting are read.
            wallpaper.step("frames:2");
            CustomizedSharedPreferences prefs =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.miniman");
            prefs.load(true);
            assertEquals(2, prefs.getInt("COlOR_INDEX", 0));
            assertEquals(0xffef739d, wallpaper.colors().getPrimaryColor().toArgb());
            assertTrue(slice.changed());
        } finally {
            // Runs even when an assertion fails, so the host started above is always ended.
            wallpaper.finish();
        }
    }
}
