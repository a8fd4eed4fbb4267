/*
 * Drives the San Francisco city wallpaper through the test host and checks three things from the
 * last recorded frame: the city is drawn, a launcher offset change moves the camera, and the
 * light's diffuse colour differs between midnight and noon in the Los Angeles time zone.
 */
package com.google.pixel.livewallpaper.cities.wallpapers.variations;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanFranciscoWallpaperTest {

    @Test
    public void drawsTheCityTurnsTheCameraWithTheOffsetAndLightsItByTheHour() {
        WallpaperHost host = WallpaperHost.start(SanFranciscoWallpaper.class);
        try {
            host.step("frames:3");
            // The city is checked as the frame's last draw call, a triangle batch of six vertices,
            // so passes drawn before it do not matter.
            assertTrue(host.lastFrame().draws.get(host.lastFrame().draws.size() - 1).startsWith("TRIANGLES 6 "));
            String camera = host.lastFrame().uniforms.get("modelViewMatrix");
            host.steps("offset:1,frames:3");
            assertNotEquals(camera, host.lastFrame().uniforms.get("modelViewMatrix"));
            // The sunlight's colour follows the hour in San Francisco: reddish at midnight, white at noon.
            host.steps("timezone:America/Los_Angeles,time:00:00");
            String midnight = host.lastFrame().uniforms.get("light.diffuse");
            host.step("time:12:00");
            assertNotEquals(midnight, host.lastFrame().uniforms.get("light.diffuse"));
        } finally {
            host.finish();
        }
    }
}
