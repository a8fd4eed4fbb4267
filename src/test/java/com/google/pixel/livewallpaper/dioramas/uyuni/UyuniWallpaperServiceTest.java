/*
 * Checks that the Uyuni diorama makes one draw call a frame and that the camera, locked at start,
 * moves in once the user unlocks. The camera's height is the second component of u_cameraPosition:
 * 2.4 × 1.05 = 2.52 while locked, and below 2.51 after 120 frames of the six-second move.
 */
package com.google.pixel.livewallpaper.dioramas.uyuni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UyuniWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheSaltFlatAndMovesInOnUnlock() {
        WallpaperHost host = WallpaperHost.start(UyuniWallpaperService.class);
        try {
            host.step("frames:3");
            assertEquals(1, host.lastFrame().drawCalls());
            // Locked, the camera stands 5% further out than unlocked (2.4 high); the move takes 6 s.
            assertEquals(2.52f, uniform(host, "u_cameraPosition", 1), 0.01f);
            host.steps("user_present,frames:120");
            assertTrue(uniform(host, "u_cameraPosition", 1) < 2.51f);
        } finally {
            host.finish();
        }
    }
}
