package com.google.pixel.livewallpaper.celestialBodies.wallpapers.variations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoonWallpaperServiceTest {

    @Test
    public void drawsTheMoonFromTheViewpointOfTheHourInItsPhaseAndTurnsWithTheOffset() {
        WallpaperHost host = WallpaperHost.start(MoonWallpaperService.class);
        try {
            host.steps("time:12:00,frames:100,screen_off,screen_on");
            host.awaitDrawing();
            // The atmosphere, its glow, the stars, the tinted glow and the moon.
            assertEquals(12, host.lastFrame().drawCalls());
            float midday = cameraDistance(host);
            host.steps("time:22:00,frames:100,screen_off,screen_on");
            float night = cameraDistance(host);
            // By day the camera comes from the near orbit point (4.2 away), at night from 6.3.
            assertTrue(midday + " " + night, night - midday > 1f);
            String before = host.lastFrame().uniforms.get("u_modelViewTrans");
            host.step("offset:1");
            assertNotEquals(before, host.lastFrame().uniforms.get("u_modelViewTrans"));
            // A day on, the phase has moved a thirtieth of its round, and the sunlight on the moon with it.
            float light = lightZ(host);
            host.steps("time:+24h,screen_off,screen_on,frames:100");
            assertTrue(light + " " + lightZ(host), Math.abs(lightZ(host) - light) > 0.1f);
        } finally {
            host.finish();
        }
    }

    static float lightZ(WallpaperHost host) {
        return Float.parseFloat(host.lastFrame().uniforms.get("u_lightDirection").split(",")[2]);
    }

    /** The moon's centre lies straight ahead of the camera: minus the model-view translation's z. */
    static float cameraDistance(WallpaperHost host) {
        String[] m = host.lastFrame().uniforms.get("u_modelViewTrans").split(",");
        return -Float.parseFloat(m[14]);
    }
}
