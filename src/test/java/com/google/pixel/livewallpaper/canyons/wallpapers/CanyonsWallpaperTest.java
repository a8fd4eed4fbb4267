/*
 * Drives the canyons wallpaper through a test host. A plain frame takes two draw calls, and a
 * touch adds the carving passes with the touch point as a uniform. A tilt moves the light. In
 * power-save mode a touch leaves no position uniform.
 */
package com.google.pixel.livewallpaper.canyons.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.PowerManager;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class CanyonsWallpaperTest {

    @Test
    public void drawsTheCanyonCarvesWhereTouchedAndLightsItByTheTilt() {
        WallpaperHost host = WallpaperHost.start(CanyonsWallpaper.class);
        try {
            host.step("offset:0.5");
            // The lit canyon into the scaled buffer, then that buffer stretched to the screen.
            assertEquals(2, host.lastFrame().drawCalls());
            // With no touch yet, u_position is never set.
            assertNull(host.lastFrame().uniforms.get("u_position"));
            // A touch runs the carving passes at the touched point (x from the left, y from the top).
            host.step("touch:540:600");
            assertEquals(5, host.lastFrame().drawCalls());
            // The touch at 540, 600 becomes 0.5, 0.25, which fits a 1080 by 2400 screen.
            assertEquals("0.5000,0.2500", host.lastFrame().uniforms.get("u_position"));
            // The accelerometer's tilt turns the light.
            String light = host.lastFrame().uniforms.get("u_light.position");
            // Ten frames let the light follow the tilt before it is compared.
            host.steps("tilt:40:20,frames:10");
            assertNotEquals(light, host.lastFrame().uniforms.get("u_light.position"));
        } finally {
            host.finish();
        }
    }

    @Test
    public void powerSaveLeavesTouchesUncarved() {
        WallpaperHost host = WallpaperHost.start(CanyonsWallpaper.class);
        try {
            PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
            ((ShadowPowerManager) Shadow.extract(power)).setIsPowerSaveMode(true);
            // The broadcast makes the wallpaper read again the mode that the shadow now reports.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            host.step("offset:0.5");
            host.step("touch:540:600");
            // lastFrame may be null if nothing was drawn; either way no touch position may appear.
            assertNull(host.lastFrame() == null ? null : host.lastFrame().uniforms.get("u_position"));
        } finally {
            host.finish();
        }
    }
}
