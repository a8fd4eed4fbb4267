package com.google.pixel.livewallpaper.celestialbodies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarsWallpaperServiceTest {

    @Test
    public void drawsStarsAndThePlanetFromTheViewpointOfTheHour() {
        WallpaperHost host = WallpaperHost.start(MarsWallpaperService.class);
        try {
            // The textures load in the background, a step a frame.
            for (int i = 0; i < 50 && (host.lastFrame() == null || host.lastFrame().drawCalls() == 0); i++) {
                host.step("offset:0");
            }
            assertEquals(2, host.lastFrame().drawCalls());
            assertTrue(host.lastFrame().draws.toString(), host.lastFrame().draws.get(0).startsWith("POINTS 600"));
            // The viewpoint follows the hour, taken when the screen comes on: morning from 4.5,-2.5,3.2,
            // midday from 0.5,-2,6.2 (both 4% further out while locked).
            host.steps("time:06:00,screen_off,screen_on");
            assertEquals(6.30f, cameraDistance(host), 0.01f);
            host.steps("time:12:00,screen_off,screen_on");
            assertEquals(6.79f, cameraDistance(host), 0.01f);
        } finally {
            host.finish();
        }
    }

    /** The planet's centre lies straight ahead of the camera: minus the model-view translation's z. */
    private static float cameraDistance(WallpaperHost host) {
        String[] m = host.lastFrame().uniforms.get("u_modelViewTrans").split(",");
        return -Float.parseFloat(m[14]);
    }
}
