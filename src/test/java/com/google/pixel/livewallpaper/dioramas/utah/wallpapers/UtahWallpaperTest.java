/*
 * Checks that the Utah diorama draws its canyon model first, as a six-vertex triangle batch, and
 * that offset 1 changes u_viewProjection within ten frames. Only the first draw is checked, so a
 * changing count of later draws cannot break the test.
 */
package com.google.pixel.livewallpaper.dioramas.utah.wallpapers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtahWallpaperTest {

    @Test
    public void drawsTheCanyonAndPansWithTheOffset() {
        WallpaperHost host = WallpaperHost.start(UtahWallpaper.class);
        try {
            host.step("frames:3");
            // The canyon model first (the placeholder's one quad); the geese come and go.
            assertTrue(host.lastFrame().draws.get(0).startsWith("TRIANGLES 6 "));
            String camera = host.lastFrame().uniforms.get("u_viewProjection");
            host.steps("offset:1,frames:10");
            assertNotEquals(camera, host.lastFrame().uniforms.get("u_viewProjection"));
        } finally {
            host.finish();
        }
    }
}
