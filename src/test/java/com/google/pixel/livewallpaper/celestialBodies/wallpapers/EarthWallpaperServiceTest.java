package com.google.pixel.livewallpaper.celestialBodies.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EarthWallpaperServiceTest {

    @Test
    public void drawsTheGlobeTurnedToTheSunAndSeenFromWhereTheHourPutsTheCamera() {
        WallpaperHost host = WallpaperHost.start(EarthWallpaperService.class);
        try {
            host.awaitDrawing();
            host.steps("time:08:00,visible:false,visible:true,frames:2");
            assertTrue(host.lastFrame().drawCalls() >= 1);
            String view = host.lastFrame().uniforms.get("u_projViewTrans");
            String[] morning = host.lastFrame().uniforms.get("u_worldTrans").split(",");
            // In the afternoon the camera stands farther off than in the morning.
            host.steps("time:14:00,visible:false,visible:true,frames:2");
            assertNotEquals(view, host.lastFrame().uniforms.get("u_projViewTrans"));
            // Six hours on, the globe has turned a quarter round about its axis under the sun.
            String[] afternoon = host.lastFrame().uniforms.get("u_worldTrans").split(",");
            assertEquals(Float.parseFloat(morning[2]), Float.parseFloat(afternoon[0]), 0.01f);
        } finally {
            host.finish();
        }
    }
}
