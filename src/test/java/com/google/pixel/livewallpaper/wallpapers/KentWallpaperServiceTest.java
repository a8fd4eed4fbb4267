/*
 * Starts the Kent wallpaper and checks that it draws in one draw call. It then checks that
 * unlocking moves the camera down from its lock-screen height.
 */
package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KentWallpaperServiceTest {

    /**
     * Parses field index of the named uniform in the last frame; index 1 is the height the
     * assertions use.
     */
    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheModelAndMovesTheCameraToTheRestPoseOnUnlock() {
        WallpaperHost host = WallpaperHost.start(KentWallpaperService.class);
        try {
            host.step("frames:3");
            // The model is drawn in a single draw call.
            assertEquals(1, host.lastFrame().drawCalls());
            // The lock-screen pose: the camera 1.39 high.
            assertEquals(1.39f, uniform(host, "u_cameraPosition", 1), 0.01f);
            // Unlocked, the camera is tweened down towards the rest pose (1.19).
            host.steps("user_present,frames:60");
            // 1.38 sits 0.01 below the lock pose of 1.39, so any real move towards the rest pose
            // passes.
            assertTrue(uniform(host, "u_cameraPosition", 1) < 1.38f);
        } finally {
            host.finish();
        }
    }
}
