package com.google.pixel.livewallpaper.cities.wallpapers.variations;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewYorkWallpaperTest {

    @Test
    public void drawsTheCityMovesTheCameraOnTheLockScreenAndLightsItByTheHour() {
        WallpaperHost host = WallpaperHost.start(NewYorkWallpaper.class);
        try {
            host.step("frames:3");
            // The shadow pass and the city: the placeholder's one square each time.
            assertTrue(host.lastFrame().draws.get(0).startsWith("TRIANGLES 6 "));
            String camera = host.lastFrame().uniforms.get("modelViewMatrix");
            host.steps("screen_off,screen_on,frames:60");
            assertNotEquals(camera, host.lastFrame().uniforms.get("modelViewMatrix"));
            // The sunlight's colour follows the hour in New York: reddish at midnight, white at noon.
            host.steps("timezone:America/New_York,time:00:00");
            String midnight = host.lastFrame().uniforms.get("light.diffuse");
            host.step("time:12:00");
            assertNotEquals(midnight, host.lastFrame().uniforms.get("light.diffuse"));
        } finally {
            host.finish();
        }
    }
}
