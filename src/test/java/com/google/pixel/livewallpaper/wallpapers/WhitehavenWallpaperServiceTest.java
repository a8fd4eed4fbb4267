/*
 * Starts the Whitehaven wallpaper as a picker preview. It checks that the camera moves down
 * towards the rest pose without any unlock event.
 */
package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhitehavenWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void inThePickersPreviewTheCameraTakesTheUnlockedPose() {
        // The second argument true starts the wallpaper as the picker's preview.
        WallpaperHost host = WallpaperHost.start(WhitehavenWallpaperService.class, true);
        try {
            host.step("frames:3");
            assertEquals(1, host.lastFrame().drawCalls());
            // Height of the camera after three frames, the baseline for the check below.
            float start = uniform(host, "u_cameraPosition", 1);
            // The preview counts as unlocked: the camera heads for the rest pose (1.19 high).
            host.step("frames:60");
            // With no user_present event, the height still drops by more than 0.01 in sixty
            // frames.
            assertTrue(uniform(host, "u_cameraPosition", 1) < start - 0.01f);
        } finally {
            host.finish();
        }
    }
}
