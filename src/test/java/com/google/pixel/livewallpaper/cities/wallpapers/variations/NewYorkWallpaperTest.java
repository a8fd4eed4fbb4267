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
    public void drawsTheCityAndMovesTheCameraWithTheGyroscopeAndOnTheLockScreen() {
        WallpaperHost host = WallpaperHost.start(NewYorkWallpaper.class);
        try {
            host.step("frames:3");
            // The shadow pass and the city: the placeholder's one square each time.
            assertTrue(host.lastFrame().draws.get(0).startsWith("TRIANGLES 6 "));
            String camera = host.lastFrame().uniforms.get("modelViewMatrix");
            // The gyroscope's rates about x and y turn the camera, until the wallpaper is hidden.
            host.steps("tilt:40:20,frames:10");
            assertNotEquals(camera, host.lastFrame().uniforms.get("modelViewMatrix"));
            host.steps("screen_off,screen_on,frames:60");
            assertNotEquals(camera, host.lastFrame().uniforms.get("modelViewMatrix"));
        } finally {
            host.finish();
        }
    }
}
