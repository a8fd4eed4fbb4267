/*
 * Checks that the Fiji diorama draws its lagoon and boat in four calls a frame, and that a
 * launcher offset change alters the boat's u_projTrans within ten frames. The matrices are
 * compared as whole uniform strings, so a change in any element passes.
 */
package com.google.pixel.livewallpaper.dioramas.fiji.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FijiWallpaperTest {

    @Test
    public void drawsTheLagoonTheBoatAndItsTrailAndPansWithTheOffset() {
        WallpaperHost host = WallpaperHost.start(FijiWallpaper.class);
        try {
            host.step("frames:3");
            // The lagoon, then the boat's shadow, its trail (one batch of particles) and the boat.
            assertEquals(4, host.lastFrame().drawCalls());
            String boatMatrix = host.lastFrame().uniforms.get("u_projTrans");
            host.steps("offset:1,frames:10");
            assertNotEquals(boatMatrix, host.lastFrame().uniforms.get("u_projTrans"));
        } finally {
            host.finish();
        }
    }
}
