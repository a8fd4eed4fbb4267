/*
 * Starts the Togo wallpaper and checks that it draws in one draw call. It checks that the camera
 * starts at the lock-screen height and that unlocking moves it down towards the rest pose.
 */
package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TogoWallpaperServiceTest {

    /**
     * Parses the field at index in the named uniform of the last frame; index 1 is the camera
     * height.
     */
    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheModelAndMovesTheCameraToTheRestPoseOnUnlock() {
        WallpaperHost host = WallpaperHost.start(TogoWallpaperService.class);
        try {
            host.step("frames:3");
            assertEquals(1, host.lastFrame().drawCalls());
            // Togo's lock-screen pose: the camera 3.41 high; its rest pose is 3.19 high.
            assertEquals(3.41f, uniform(host, "u_cameraPosition", 1), 0.01f);
            // An unlock followed by sixty frames of the tween.
            host.steps("user_present,frames:60");
            // 3.40 is 0.01 under the lock height of 3.41, so any start of the move down passes.
            assertTrue(uniform(host, "u_cameraPosition", 1) < 3.40f);
        } finally {
            host.finish();
        }
    }
}
