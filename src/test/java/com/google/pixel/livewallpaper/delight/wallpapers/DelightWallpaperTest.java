/*
 * Checks the Delight wallpaper's frame loop and how it responds to input. The first test finds the
 * touch uniform steady between frames until a tap moves it. The second raises the notification
 * light with a colour broadcast, then moves the lock fade up on screen on and down on user
 * present, and the always-on fade up in ambient mode. Each step runs enough frames for its fade to
 * settle, and uniforms are read as comma-separated floats through one helper.
 */
package com.google.pixel.livewallpaper.delight.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelightWallpaperTest {

    /**
     * Parses component i of a uniform in the last frame: for a value x,y,z,w, index 3 gives w.
     */
    private static float component(WallpaperHost host, String uniform, int i) {
        return Float.parseFloat(host.lastFrame().uniforms.get(uniform).split(",")[i]);
    }

    @Test
    public void drawsFramesAndATouchMovesTheTouchLight() {
        WallpaperHost host = WallpaperHost.start(DelightWallpaper.class);
        try {
            host.step("frames:3");
            // the background quad and the three spheres in one mesh
            assertEquals(2, host.lastFrame().drawCalls());
            String before = host.lastFrame().uniforms.get("touch");
            host.step("frames:3");
            // With no input the value must not drift, so the later change can only come from the
            // tap.
            assertEquals(before, host.lastFrame().uniforms.get("touch"));
            host.step("touch:540:1200");
            host.step("frames:3");
            assertNotEquals(before, host.lastFrame().uniforms.get("touch"));
        } finally {
            host.finish();
        }
    }

    @Test
    public void notificationColourLockAndAmbientReachTheScene() {
        WallpaperHost host = WallpaperHost.start(DelightWallpaper.class);
        try {
            host.step("frames:2");
            // Exact zero with no tolerance: the light is fully off before any notification.
            assertEquals(0f, component(host, "notLight", 3), 0f);
            host.step("notification:ff2196f3");
            host.step("frames:60");
            // the notification light comes up and its colour moves to the palette colour nearest blue
            assertTrue(component(host, "notLight", 3) > 0.5f);
            // Blue is compared against red to show the colour moved towards blue.
            assertTrue(component(host, "notColor", 2) > component(host, "notColor", 0));
            host.step("screen_off");
            host.step("screen_on");
            host.step("frames:120");
            assertEquals(1f, component(host, "lockF", 0), 1e-3f);
            host.step("user_present");
            host.step("frames:120");
            assertEquals(0f, component(host, "lockF", 0), 1e-3f);
            // ambient mode is the "aod" state: the scene fades to its always-on look
            host.engine().onAmbientModeChanged(true, 0);
            host.step("frames:120");
            assertEquals(1f, component(host, "aodF", 0), 1e-3f);
        } finally {
            host.finish();
        }
    }
}
