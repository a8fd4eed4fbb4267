/*
 * Checks that the Monument Valley diorama makes at least six draw calls and sets a light
 * direction, and that offset 1 lowers the camera's x by more than 0.005 within ten frames. The
 * draw count is a lower bound rather than an exact number, so extra balloon draws do not fail it.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonumentValleyWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheValleyWithItsBalloonsAndPansWithTheOffset() {
        WallpaperHost host = WallpaperHost.start(MonumentValleyWallpaperService.class);
        try {
            host.step("frames:3");
            // Valley and buttes, the balloon shadows, and the launched balloons with their shader.
            assertTrue(host.lastFrame().drawCalls() >= 6);
            assertTrue(host.lastFrame().uniforms.containsKey("u_lightDirection"));
            float before = uniform(host, "u_cameraPosition", 0);
            host.steps("offset:1,frames:10");
            assertTrue(uniform(host, "u_cameraPosition", 0) < before - 0.005f);
        } finally {
            host.finish();
        }
    }
}
