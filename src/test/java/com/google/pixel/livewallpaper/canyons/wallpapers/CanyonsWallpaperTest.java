package com.google.pixel.livewallpaper.canyons.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanyonsWallpaperTest {

    @Test
    public void drawsTheCanyonAndCarvesWhereTouched() {
        WallpaperHost host = WallpaperHost.start(CanyonsWallpaper.class);
        try {
            host.step("offset:0.5");
            // The lit canyon into the scaled buffer, then that buffer stretched to the screen.
            assertEquals(2, host.lastFrame().drawCalls());
            assertNull(host.lastFrame().uniforms.get("u_position"));
            // A touch runs the carving passes at the touched point (x from the left, y from the top).
            host.step("touch:540:600");
            assertEquals(5, host.lastFrame().drawCalls());
            assertEquals("0.5000,0.2500", host.lastFrame().uniforms.get("u_position"));
        } finally {
            host.finish();
        }
    }
}
