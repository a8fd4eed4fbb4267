/*
 * Checks that the Pluto wallpaper makes twelve draw calls and that its camera stands farther off
 * at 14:00 than at 06:00, using the Moon test's distance helper.
 */
package com.google.pixel.livewallpaper.celestialBodies.wallpapers.variations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlutoWallpaperServiceTest {

    @Test
    public void drawsPlutoFromTheViewpointOfTheHour() {
        WallpaperHost host = WallpaperHost.start(PlutoWallpaperService.class);
        try {
            host.steps("time:06:00,frames:100,screen_off,screen_on");
            // Waits for a drawn frame before the draw calls and camera distance are read.
            host.awaitDrawing();
            assertEquals(12, host.lastFrame().drawCalls());
            float morning = MoonWallpaperServiceTest.cameraDistance(host);
            host.steps("time:14:00,frames:100,screen_off,screen_on");
            float afternoon = MoonWallpaperServiceTest.cameraDistance(host);
            // Mornings from the orbit point 9.2,0,-0.5 (9.21 away), afternoons from 9.8,0,-1.5 (9.91).
            assertTrue(morning + " " + afternoon, afternoon - morning > 0.2f);
        } finally {
            host.finish();
        }
    }
}
