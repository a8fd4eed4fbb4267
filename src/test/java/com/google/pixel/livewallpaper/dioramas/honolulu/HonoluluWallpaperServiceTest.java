/*
 * Checks that the Honolulu diorama makes fourteen draw calls a frame, and that panning to offset 1
 * lowers the camera's x within ten frames. The x is read as the first component of
 * u_cameraPosition.
 */
package com.google.pixel.livewallpaper.dioramas.honolulu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HonoluluWallpaperServiceTest {

    private static float cameraX(WallpaperHost host) {
        return Float.parseFloat(host.lastFrame().uniforms.get("u_cameraPosition").split(",")[0]);
    }

    @Test
    public void drawsTheIslandItsTrafficAndCloudsAndPansWithTheOffset() {
        WallpaperHost host = WallpaperHost.start(HonoluluWallpaperService.class);
        try {
            host.step("frames:3");
            // The island, twelve cars and the cloud layer.
            assertEquals(14, host.lastFrame().drawCalls());
            float before = cameraX(host);
            host.steps("offset:1,frames:10");
            // The 0.02 margin keeps small drift from passing as a pan.
            assertTrue(cameraX(host) < before - 0.02f);
        } finally {
            host.finish();
        }
    }
}
