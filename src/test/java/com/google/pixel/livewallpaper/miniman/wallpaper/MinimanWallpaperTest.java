package com.google.pixel.livewallpaper.miniman.wallpaper;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinimanWallpaperTest {

    @Test
    public void drawsAndThePageOffsetAndAmbientChangeTheFrame() {
        WallpaperHost host = WallpaperHost.start(MinimanWallpaper.class);
        try {
            host.step("frames:3");
            assertTrue(host.lastFrame().drawCalls() >= 2);
            String offset = host.lastFrame().uniforms.get("u_page_offset");
            host.steps("offset:1,frames:30");
            assertNotEquals(offset, host.lastFrame().uniforms.get("u_page_offset"));
            String brightness = host.lastFrame().uniforms.get("u_global_brigthness");
            // always-on ("aod"): the scene fades to its dimmed look and the little figure is drawn
            int unlockedDraws = host.lastFrame().drawCalls();
            host.engine().onAmbientModeChanged(true, 0);
            host.step("frames:200");
            assertNotEquals(brightness, host.lastFrame().uniforms.get("u_global_brigthness"));
            assertTrue(host.lastFrame().drawCalls() > unlockedDraws);
        } finally {
            host.finish();
        }
    }
}
