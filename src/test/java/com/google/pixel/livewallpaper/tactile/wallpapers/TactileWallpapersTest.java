/*
 * Drives the three Tactile wallpapers through scripted events and reads the uniforms of the last
 * frame drawn. The centre test checks its draw calls and that a touch changes the touch trail. The
 * bloom test checks that notification light depends on whether the screen was on. The burst test
 * checks how the lock and launcher offset feed its uniforms.
 */
package com.google.pixel.livewallpaper.tactile.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.pixel.livewallpaper.tactile.wallpapers.center.TactileWallpaperCenter;
import com.google.pixel.livewallpaper.tactile.wallpapers.offsetbloom.TactileWallpaperOffsetBloom;
import com.google.pixel.livewallpaper.tactile.wallpapers.offsetburst.TactileWallpaperOffsetBurst;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TactileWallpapersTest {

    /**
     * Returns the first comma-separated value of a uniform from the last frame as a float. It
     * fails if that uniform was not set in the frame.
     */
    private static float uniform(WallpaperHost host, String name) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[0]);
    }

    @Test
    public void centreDrawsTheFibresAndATouchStartsATrail() {
        // Started without the preview flag, so it runs as the live wallpaper.
        WallpaperHost host = WallpaperHost.start(TactileWallpaperCenter.class);
        try {
            host.step("frames:3");
            // background, fibres (lines) and sparkles
            assertEquals(3, host.lastFrame().drawCalls());
            String trail = host.lastFrame().uniforms.get("touch");
            // Before any touch, field 4 of the touch uniform reads 0.000.
            assertEquals("0.000", trail.split(",")[4]);
            // Touches the point x 200, y 800.
            host.step("touch:200:800");
            // the picked point is the new head of the touch trail (its second slot)
            assertNotEquals("0.000", host.lastFrame().uniforms.get("touch").split(",")[4]);
        } finally {
            host.finish();
        }
    }

    @Test
    public void offsetBloomLightsUpOnANotificationWhileTheScreenIsOn() {
        WallpaperHost host = WallpaperHost.start(TactileWallpaperOffsetBloom.class);
        try {
            host.step("frames:3");
            // a notification that comes while the screen is off leaves no light when it comes on
            host.step("screen_off");
            host.step("notification:ff2196f3");
            host.step("screen_on");
            host.step("user_present");
            // Thirty frames give any light time to show before notF is read.
            host.step("frames:30");
            // The notification that came while the screen was off left notF at exactly 0.
            assertEquals(0f, uniform(host, "notF"), 0f);
            // The same notification arrives again, now with the screen on and the device unlocked.
            host.step("notification:ff2196f3");
            host.step("frames:30");
            // This time notF has risen above 0 after thirty frames.
            assertTrue(uniform(host, "notF") > 0f);
        } finally {
            host.finish();
        }
    }

    @Test
    public void offsetBurstFollowsTheLockAndTheHomeScreenOffset() {
        WallpaperHost host = WallpaperHost.start(TactileWallpaperOffsetBurst.class);
        try {
            host.step("frames:3");
            // Right after start, lockF is exactly 0.
            assertEquals(0f, uniform(host, "lockF"), 0f);
            host.step("screen_off");
            host.step("screen_on");
            // After the screen goes off and on, 90 frames let lockF ease to 1 within 0.01.
            host.step("frames:90");
            assertEquals(1f, uniform(host, "lockF"), 0.01f);
            float swipe = uniform(host, "swipe");
            // Moves the launcher offset to 1; swipe must end higher than its value before the
            // move.
            host.step("offset:1");
            host.step("frames:60");
            assertTrue(uniform(host, "swipe") > swipe);
        } finally {
            host.finish();
        }
    }
}
