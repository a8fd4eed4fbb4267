/*
 * Checks the Imprint settings slice against a running Imprint wallpaper. The slice lists its
 * colour presets as chips, with the first one, Mint, marked selected. Picking index 2 must make
 * the wallpaper rebuild over the next frames with a new uColor1 background and a new reported
 * primary colour.
 */
package com.google.pixel.livewallpaper.imprint.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.imprint.wallpapers.ImprintWallpaper;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImprintSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.imprint.provider/imprint");

    @Test
    public void listsTheColoursAndAPickedColourReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(ImprintWallpaper.class, true);
        try {
            SliceHost slice = new SliceHost(ImprintSliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, Mint\""));
            assertTrue(rows, rows.contains("[4] Icon(bitmap 48x48) description \"Blue\""));
            wallpaper.step("frames:1");
            // uColor1 is taken after one frame as the background before the pick.
            String background = wallpaper.lastFrame().uniforms.get("uColor1");

            // The third preset: the wallpaper rebuilds itself on the next frame with its background and colours.
            slice.pick(2, null);
            wallpaper.step("frames:2");
            assertNotEquals(background, wallpaper.lastFrame().uniforms.get("uColor1"));
            // The exact ARGB value the wallpaper reports once it has been rebuilt with the third
            // preset.
            assertEquals(-5007734, wallpaper.colors().getPrimaryColor().toArgb());
        } finally {
            wallpaper.finish();
        }
    }
}
