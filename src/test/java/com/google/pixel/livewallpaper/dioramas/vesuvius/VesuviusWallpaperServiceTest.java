/*
 * Checks that the Vesuvius diorama draws the volcano and fifteen birds, sixteen calls a frame, and
 * that the flock moves. The u_worldMatrix recorded in the last frame must differ after five more
 * frames.
 */
package com.google.pixel.livewallpaper.dioramas.vesuvius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VesuviusWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheVolcanoAndAFlyingFlockOfBirds() {
        WallpaperHost host = WallpaperHost.start(VesuviusWallpaperService.class);
        try {
            host.step("frames:3");
            // The volcano and fifteen birds.
            assertEquals(16, host.lastFrame().drawCalls());
            String bird = host.lastFrame().uniforms.get("u_worldMatrix");
            host.step("frames:5");
            assertTrue(!bird.equals(host.lastFrame().uniforms.get("u_worldMatrix")));
        } finally {
            host.finish();
        }
    }
}
