package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloomingBotanicalsWallpaperServiceTest {

    /** The picked flower is drawn over its sky colour; a launcher swipe moves the camera. */
    @Test
    public void drawsAndSwipeMovesCamera() {
        WallpaperHost host = WallpaperHost.start(BloomingBotanicalsWallpaperService.class);
        try {
            host.awaitDrawing();
            assertEquals(1, host.lastFrame().drawCalls());
            String camera = host.lastFrame().uniforms.get("clipFromWorldMatrix");
            host.step("offset:1");
            host.frames(30);
            assertNotEquals(camera, host.lastFrame().uniforms.get("clipFromWorldMatrix"));
        } finally {
            host.finish();
        }
    }

    /** On the unlocked home screen the flower is drawn with the unlocked depth-of-field preset's aperture. */
    @Test
    public void unlockedUsesUnlockedDof() {
        WallpaperHost host = WallpaperHost.start(BloomingBotanicalsWallpaperService.class);
        try {
            host.awaitDrawing();
            assertEquals(10f, Float.parseFloat(host.lastFrame().uniforms.get("lensAperture")), 1e-3f);
        } finally {
            host.finish();
        }
    }
}
