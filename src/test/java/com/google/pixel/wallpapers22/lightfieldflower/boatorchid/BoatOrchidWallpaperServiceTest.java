package com.google.pixel.wallpapers22.lightfieldflower.boatorchid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoatOrchidWallpaperServiceTest {

    /** The flower and its background gradient are drawn; a launcher swipe moves the camera. */
    @Test
    public void drawsAndSwipeMovesCamera() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            assertEquals(2, host.lastFrame().drawCalls());
            String camera = host.lastFrame().uniforms.get("clipFromWorldMatrix");
            host.step("offset:1");
            host.frames(30);
            assertNotEquals(camera, host.lastFrame().uniforms.get("clipFromWorldMatrix"));
        } finally {
            host.finish();
        }
    }
}
