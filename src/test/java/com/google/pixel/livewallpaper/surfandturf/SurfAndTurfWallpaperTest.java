package com.google.pixel.livewallpaper.surfandturf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.net.Uri;
import com.google.pixel.livewallpaper.surfandturf.wallpapers.SurfAndTurfWallpaper;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfAndTurfWallpaperTest {

    @Test
    public void aPickedPlaceOnTheOtherSideOfTheWorldBuildsANewMap() {
        WallpaperHost host = WallpaperHost.start(SurfAndTurfWallpaper.class, true);
        try {
            host.step("frames:5");
            // flow, dye mask, colour shift, composition and the screen; the map's mask is not drawn again
            assertEquals(6, host.lastFrame().drawCalls());
            assertNull(host.lastFrame().uniforms.get("u_map_bounds"));
            ContentValues place = new ContentValues();
            place.put("USE_CURRENT_LOCATION", false);
            place.put("LOCATION_LONGITUDE", 139.7f);
            place.put("LOCATION_LATITUDE", 35.7f);
            place.put("LOCATION_NAME", "Tokyo");
            RuntimeEnvironment.getApplication().getContentResolver().update(
                    Uri.parse("content://com.google.pixel.livewallpaper.placepicker/config.surf_and_turf"),
                    place, null, null);
            host.step("frames:3");
            // the eastern section's composition is built: its mask is drawn from the map, then blurred a
            // pass a frame
            assertEquals(7, host.lastFrame().drawCalls());
            assertNotNull(host.lastFrame().uniforms.get("u_blur_channels"));
        } finally {
            host.finish();
        }
    }
}
