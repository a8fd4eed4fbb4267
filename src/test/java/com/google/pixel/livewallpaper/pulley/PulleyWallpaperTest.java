/*
 * Drives the wallpaper through host steps and reads back its frame: draw calls, clear colour and
 * the unlock_value uniform. The first test checks three things: the dark setting lowers the blue
 * channel, a touch adds a third draw call, and a lock cycle drives the unlock value from 1 to
 * below 0.1. The second test checks that with power saving on, the same lock cycle leaves the
 * value at exactly 0.
 */
package com.google.pixel.livewallpaper.pulley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.pixel.livewallpaper.pulley.wallpaper.PulleyWallpaper;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PulleyWallpaperTest {

    /**
     * The host keeps uniforms as strings, so each read parses one back into a float.
     */
    private static float unlock(WallpaperHost host) {
        return Float.parseFloat(host.lastFrame().uniforms.get("unlock_value"));
    }

    @Test
    public void theDarkThemeDarkensItATapAddsAMarbleAndTheLockDimsTheUnlockOutline() throws Exception {
        WallpaperHost host = WallpaperHost.start(PulleyWallpaper.class);
        try {
            host.step("frames:3");
            // the structure and the first marble
            assertEquals(2, host.lastFrame().drawCalls());
            assertEquals(1f, unlock(host), 0f);
            // the dark theme darkens the background
            float lightBlue = host.lastFrame().clearColor[2];
            host.step("dark:on");
            assertTrue(host.lastFrame().clearColor[2] < lightBlue - 0.1f);
            host.step("touch:540:1200");
            // the tap spawns the next marble 200 ms later, on the controller's timer
            for (int i = 0; i < 40 && host.lastFrame().drawCalls() == 2; i++) {
                Thread.sleep(50);
                host.step("frames:2");
            }
            assertEquals(3, host.lastFrame().drawCalls());
            host.step("screen_off");
            host.step("screen_on");
            host.step("frames:90");
            assertTrue(unlock(host) < 0.1f);
        } finally {
            host.finish();
        }
    }

    @Test
    public void inBatterySaverTheLockSnapsWithoutAnimation() {
        WallpaperHost host = WallpaperHost.start(PulleyWallpaper.class);
        try {
            host.steps("power_save:on,screen_off,screen_on");
            // An exact 0 right after screen_on, with no frames stepped, means the value was set at
            // once rather than animated.
            assertEquals(0f, unlock(host), 0f);
        } finally {
            host.finish();
        }
    }
}
