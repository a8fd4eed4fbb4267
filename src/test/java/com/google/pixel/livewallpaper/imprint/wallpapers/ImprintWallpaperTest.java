package com.google.pixel.livewallpaper.imprint.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImprintWallpaperTest {

    private static float notification(WallpaperHost host) {
        return Float.parseFloat(host.lastFrame().uniforms.get("u_notification"));
    }

    @Test
    public void drawsTheImprintsPulsesOnATapAndTurnsWithTheGyroscope() {
        WallpaperHost host = WallpaperHost.start(ImprintWallpaper.class);
        try {
            host.step("frames:2");
            // Background, the five imprints of the zero state, then the scaled target to the screen.
            assertEquals(7, host.lastFrame().drawCalls());
            assertEquals(0f, notification(host), 0f);
            host.step("touch:540:1200");
            host.step("frames:20");
            assertTrue(host.lastFrame().uniforms.toString(), notification(host) > 0.01f);
            // A notification (the broadcast the notification service sends) pulses them again once that pulse is over.
            host.step("frames:90");
            assertEquals(0f, notification(host), 0.001f);
            host.step("notification:ffff0000");
            host.step("frames:20");
            assertTrue(host.lastFrame().uniforms.toString(), notification(host) > 0.01f);
            // The gyroscope's rate about z turns the imprints.
            String camera = host.lastFrame().uniforms.get("u_projViewTrans");
            host.step("tilt:40:20");
            assertNotEquals(camera, host.lastFrame().uniforms.get("u_projViewTrans"));
        } finally {
            host.finish();
        }
    }
}
