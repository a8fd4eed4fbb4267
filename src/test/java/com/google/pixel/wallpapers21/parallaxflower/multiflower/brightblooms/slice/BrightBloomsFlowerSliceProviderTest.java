/*
 * Drives the flower slice against a running wallpaper. The wallpaper is started and run for a
 * while, then the slice is bound and a value is picked. The test checks that the lensAperture
 * uniform of the latest frame changed and that the picked value was written to the wallpaper's
 * preference store under RANGE_VALUE_0.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.slice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.BrightBloomsWallpaperService;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrightBloomsFlowerSliceProviderTest {

    /** Moving the depth-of-field slider refocuses the previewed flower and is kept in its preferences. */
    @Test
    public void sliderSetsDepthOfField() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(BrightBloomsWallpaperService.class, true);
        try {
            wallpaper.awaitDrawing();
            // 300 frames are run before the aperture is read, so the baseline comes from a later
            // frame rather than the first one drawn.
            wallpaper.frames(300);
            SliceHost slice = new SliceHost(BrightBloomsFlowerSliceProvider.class,
                    Uri.parse("content://com.google.pixel.wallpapers21.brightblooms.slice/config"));
            slice.bind();
            String aperture = wallpaper.lastFrame().uniforms.get("lensAperture");
            // Picks value 5 on row 3 of the slice; the same 5 is expected back from the
            // preferences below.
            slice.pick(3, 5);
            wallpaper.frames(120);
            // 120 frames after the pick, the aperture uniform must no longer equal the baseline
            // string.
            assertNotEquals(aperture, wallpaper.lastFrame().uniforms.get("lensAperture"));
            CustomizedSharedPreferences preferences = new CustomizedSharedPreferences(
                    wallpaper.service(), BrightBloomsWallpaperService.BRIGHT_BLOOMS_KEY_PREFERENCES);
            preferences.load(true);
            // The default of -1 makes an absent key fail against 5 rather than pass by chance.
            assertEquals(5, preferences.getInt("RANGE_VALUE_0", -1));
        } finally {
            wallpaper.finish();
        }
    }
}
