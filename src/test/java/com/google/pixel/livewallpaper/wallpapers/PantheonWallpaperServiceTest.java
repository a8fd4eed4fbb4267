/*
 * Starts the Pantheon wallpaper and checks that it draws in one draw call. It then checks that
 * moving to the last launcher page shifts value 12 of the model's world transform downward.
 */
package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PantheonWallpaperServiceTest {

    /**
     * Parses the field at index in the named uniform of the last frame.
     */
    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void drawsTheModelAndShiftsItWithTheLauncherOffset() {
        WallpaperHost host = WallpaperHost.start(PantheonWallpaperService.class);
        try {
            host.step("frames:3");
            assertEquals(1, host.lastFrame().drawCalls());
            // Value 12 of the world transform before the offset changes.
            float before = uniform(host, "u_worldTrans", 12);
            // The last page: the model slides along its idle offset as the zoom eases in.
            host.steps("offset:1,frames:30");
            // It must fall by more than 0.002 within thirty frames.
            assertTrue(uniform(host, "u_worldTrans", 12) < before - 0.002f);
        } finally {
            host.finish();
        }
    }
}
