/*
 * Binds the colour slice while a wallpaper host runs and checks that three colour sets are listed,
 * with the first one marked selected. It then picks row 2. The pick is followed to index 2 under
 * COlOR_INDEX in "config.sound_viz", to the primary colour the wallpaper reports, and to the clear
 * colour of the next frame. Two frames are drawn before binding and after the pick.
 */
package com.google.pixel.livewallpaper.soundviz.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.soundviz.wallpaper.SoundVizWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundvizSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.soundviz.provider/soundviz");

    @Test
    public void listsTheColoursAndAPickReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(SoundVizWallpaper.class, true);
        try {
            wallpaper.step("frames:2");
            SliceHost slice = new SliceHost(SoundvizSliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            assertTrue(rows, rows.contains("description \"Selected, Rich red\""));
            assertTrue(rows, rows.contains("description \"Citrusy gray\""));
            assertTrue(rows, rows.contains("description \"Polar midnight\""));

            slice.pick(2, null);
            wallpaper.step("frames:2");
            CustomizedSharedPreferences prefs =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.sound_viz");
            prefs.load(true);
            assertEquals(2, prefs.getInt("COlOR_INDEX", 0));
            // the preview reports the third set's colours
            assertEquals(-10261797, wallpaper.colors().getPrimaryColor().toArgb());
            // and clears the screen with the third set's background (#6734EF)
            assertArrayEquals(new float[] {0x67 / 255f, 0x34 / 255f, 0xEF / 255f, 1f}, wallpaper.lastFrame().clearColor, 0.002f);
        } finally {
            wallpaper.finish();
        }
    }
}
