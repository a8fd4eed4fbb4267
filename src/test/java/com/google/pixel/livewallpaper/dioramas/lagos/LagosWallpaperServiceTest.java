/*
 * Checks that the Lagos diorama makes three draw calls a frame, with the wave pass setting a
 * sprite-sheet region uniform, and that gyroscope rates tilt the view. The tilt is measured on the
 * second element of u_projViewTrans, which must move by more than 0.001 after twenty frames.
 */
package com.google.pixel.livewallpaper.dioramas.lagos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LagosWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsOceanTerrainAndWavesAndTiltsWithThePhone() {
        WallpaperHost host = WallpaperHost.start(LagosWallpaperService.class);
        try {
            host.step("frames:3");
            // Ocean and terrain, then the waves through their own shader with a sprite-sheet frame.
            assertEquals(3, host.lastFrame().drawCalls());
            // Only the presence of u_textureRegion is checked, not which sprite frame it holds.
            assertTrue(host.lastFrame().uniforms.containsKey("u_textureRegion"));
            float flat = uniform(host, "u_projViewTrans", 1);
            host.steps("tilt:40:20,frames:20");
            assertTrue(Math.abs(uniform(host, "u_projViewTrans", 1) - flat) > 0.001f);
        } finally {
            host.finish();
        }
    }
}
