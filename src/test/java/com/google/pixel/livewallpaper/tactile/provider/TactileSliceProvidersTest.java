/*
 * Runs the same check on each of the three Tactile colour slices. Each test names a slice
 * provider, its content URI, the wallpaper it drives, that wallpaper's settings file and the
 * primary colour expected after the pick. The shared helper starts the wallpaper as a preview and
 * binds the slice, then picks the third colour. It then asserts that both the stored index and the
 * wallpaper's reported colour follow the pick.
 */
package com.google.pixel.livewallpaper.tactile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.slice.SliceProvider;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.tactile.wallpapers.center.TactileWallpaperCenter;
import com.google.pixel.livewallpaper.tactile.wallpapers.offsetbloom.TactileWallpaperOffsetBloom;
import com.google.pixel.livewallpaper.tactile.wallpapers.offsetburst.TactileWallpaperOffsetBurst;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TactileSliceProvidersTest {

    /** Binds the slice, checks its three colours, picks the third and reads the wallpaper's preview setting. */
    private static void pickReachesTheWallpaper(Class<? extends SliceProvider> slice, String uri,
            Class<? extends android.service.wallpaper.WallpaperService> wallpaper, String prefs, int primary)
            throws Exception {
        // Started as a preview, so the pick below is written to the preview copy of the settings
        // named by prefs.
        WallpaperHost host = WallpaperHost.start(wallpaper, true);
        try {
            // Two frames let the wallpaper draw before the slice is bound.
            host.step("frames:2");
            SliceHost slices = new SliceHost(slice, Uri.parse(uri));
            slices.bind();
            String rows = String.join("\n", slices.lines());
            // Nothing has been stored yet, so row 0 reads as selected because reads default to 0.
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, "));
            // A row 2 must exist, which means at least three colours are offered.
            assertTrue(rows, rows.contains("[2] Icon(bitmap 48x48) description \""));
            // Picks index 2, the third colour.
            slices.pick(2, null);
            // Two more frames let the wallpaper take up the change before its colours are read.
            host.step("frames:2");
            CustomizedSharedPreferences settings =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), prefs);
            // Passing true reads the preview copy, where a picked colour is written.
            settings.load(true);
            assertEquals(2, settings.getInt("COlOR_INDEX", 0));
            // primary is the ARGB value the caller expects the wallpaper to report for index 2.
            assertEquals(primary, host.colors().getPrimaryColor().toArgb());
        } finally {
            host.finish();
        }
    }

    @Test
    public void centre() throws Exception {
        // The centre and offset-bloom wallpapers expect the same primary colour for index 2.
        pickReachesTheWallpaper(TactileCenterSliceProvider.class,
                "content://com.google.pixel.livewallpaper.tactile.center.provider/tactile_center",
                TactileWallpaperCenter.class, "config.tactile_center", -13995040);
    }

    @Test
    public void offsetBloom() throws Exception {
        pickReachesTheWallpaper(TactileOffsetBloomSliceProvider.class,
                "content://com.google.pixel.livewallpaper.tactile.offsetbloom.provider/tactile_offset_bloom",
                TactileWallpaperOffsetBloom.class, "config.tactile_offset_bloom", -13995040);
    }

    @Test
    public void offsetBurst() throws Exception {
        // Offset burst expects a different primary colour for its third choice than the other two.
        pickReachesTheWallpaper(TactileOffsetBurstSliceProvider.class,
                "content://com.google.pixel.livewallpaper.tactile.offsetburst.provider/tactile_offset_burst",
                TactileWallpaperOffsetBurst.class, "config.tactile_offset_burst", -16743291);
    }
}
