package com.google.pixel.livewallpaper.celestialbodies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarsWallpaperServiceTest {

    @Test
    public void drawsStarsAndThePlanetLitByTheHourOfTheMarsDay() {
        WallpaperHost host = WallpaperHost.start(MarsWallpaperService.class);
        try {
            // The textures load in the background, a step a frame.
            for (int i = 0; i < 50 && (host.lastFrame() == null || host.lastFrame().drawCalls() == 0); i++) {
                host.step("offset:0.5");
            }
            assertEquals(2, host.lastFrame().drawCalls());
            assertTrue(host.lastFrame().draws.toString(), host.lastFrame().draws.get(0).startsWith("POINTS 600"));
            String sun = host.lastFrame().uniforms.get("u_lightDirection");
            // Six hours on, the sun stands elsewhere over Mars.
            host.step("time:+6h");
            assertEquals(2, host.lastFrame().drawCalls());
            assertNotEquals(sun, host.lastFrame().uniforms.get("u_lightDirection"));
        } finally {
            host.finish();
        }
    }
}
