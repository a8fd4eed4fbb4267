package com.google.pixel.livewallpaper.celestialbodies;

import static org.junit.Assert.assertTrue;

import launch.GlDevice;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EarthWallpaperEngine2;

@RunWith(RobolectricTestRunner.class)
public class EarthOrbitWallpaperServiceTest {

    @Test
    public void drawsTheGlobeAndTurnsItWithTheHour() throws Exception {
        WallpaperHost host = WallpaperHost.start(EarthOrbitWallpaperService.class);
        try {
            // The model and night map load in the background, a step a frame.
            for (int i = 0; i < 50 && (host.lastFrame() == null || host.lastFrame().drawCalls() < 2); i++) {
                host.step("offset:0");
            }
            // The stars, then the globe.
            assertTrue(host.lastFrame().draws.toString(), host.lastFrame().draws.get(1).startsWith("TRIANGLES"));
            // The viewpoint follows the hour: close in the morning (6.85 out, 4.65 aside), far in the evening
            // (13.75 out); while locked the camera stands a tenth or two further out, never nearer.
            host.steps("time:06:00,screen_off,screen_on,frames:2");
            float morning = cameraDistance(host);
            assertTrue(morning + "", morning > 6.85f);
            host.steps("time:18:00,screen_off,screen_on,frames:2");
            assertTrue(morning + " vs " + cameraDistance(host), cameraDistance(host) > 1.5f * morning);
            // The storms the host's server hands out are drawn as flashes.
            for (int i = 0; i < 50 && !drewLightning(); i++) {
                host.step("frames:2");
            }
            assertTrue(host.lastFrame().draws.toString(), drewLightning());
        } finally {
            host.finish();
        }
    }

    private static boolean drewLightning() {
        // The stars and the globe, then the flashes' points drawn first into the storm texture.
        return GlDevice.frames().stream().anyMatch(frame -> frame.drawCalls() > 2 && frame.draws.get(0).startsWith("POINTS"));
    }

    private static float cameraDistance(WallpaperHost host) {
        return ((EarthWallpaperEngine2) ((EarthOrbitWallpaperService) host.service()).renderer).camera.position.len();
    }
}
