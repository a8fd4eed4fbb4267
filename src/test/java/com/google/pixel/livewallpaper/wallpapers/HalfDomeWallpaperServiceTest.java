/*
 * Starts the Half Dome wallpaper and checks that it draws in one draw call. It then checks that
 * turning the screen off and on again resets the camera to the lock-screen pose.
 */
package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HalfDomeWallpaperServiceTest {

    @Test
    public void drawsTheModelAndResetsItsCameraWhenTheScreenLocks() {
        WallpaperHost host = WallpaperHost.start(HalfDomeWallpaperService.class);
        try {
            host.step("frames:3");
            assertEquals(1, host.lastFrame().drawCalls());
            // Before the lock, the camera's first coordinate starts with 0.85.
            assertTrue(host.lastFrame().uniforms.get("u_cameraPosition").startsWith("0.85"));
            // Off while paused resets the poses; locked on again, the camera starts from the lock-screen pose.
            host.steps("screen_off,screen_on");
            // After the screen comes back on, the model is still drawn in one call.
            assertEquals(1, host.lastFrame().drawCalls());
            // The whole position must now begin with the lock-screen pose 1.000, 2.550, -1.200.
            assertTrue(host.lastFrame().uniforms.get("u_cameraPosition").startsWith("1.000,2.550,-1.200"));
        } finally {
            host.finish();
        }
    }
}
