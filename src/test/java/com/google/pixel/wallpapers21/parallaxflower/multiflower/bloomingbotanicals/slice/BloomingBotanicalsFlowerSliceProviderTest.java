/*
 * Binds the Blooming Botanicals flower slice against a preview of the wallpaper and picks the
 * third flower chip. It checks that the wallpaper's reported colours change and that the slice
 * reports a change. After the slice is bound again, its header must name the new flower.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.slice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.BloomingBotanicalsWallpaperService;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloomingBotanicalsFlowerSliceProviderTest {

    /** Picking the third flower chip switches the previewed wallpaper to it, and the slice shows it picked. */
    @Test
    public void chipSwitchesFlower() throws Exception {
        // The second argument true starts the wallpaper as the picker's preview.
        WallpaperHost wallpaper = WallpaperHost.start(BloomingBotanicalsWallpaperService.class, true);
        try {
            // Waits until the wallpaper draws before the slice is bound.
            wallpaper.awaitDrawing();
            SliceHost slice = new SliceHost(BloomingBotanicalsFlowerSliceProvider.class,
                    Uri.parse("content://com.google.pixel.wallpapers21.bloomingbotanicals.slice/config"));
            slice.bind();
            // String concatenation turns the colours into text, so the before and after values
            // compare as strings even if colors() returns null.
            String colours = WallpaperHost.class.getName() + wallpaper.colors();
            // Index 2 is the third chip.
            slice.pick(2, null);
            // Ninety frames give the wallpaper time to switch flowers and update its colours.
            wallpaper.frames(90);
            assertNotEquals(colours, WallpaperHost.class.getName() + wallpaper.colors());
            assertTrue(slice.changed());
            // Binds again so that lines() shows the slice after the pick.
            slice.bind();
            assertEquals("  header title \"Flower\" text \"Pincushion Protea\"", slice.lines().get(1));
        } finally {
            wallpaper.finish();
        }
    }
}
