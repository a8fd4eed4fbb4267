package com.google.pixel.livewallpaper.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SunsetOnBatteryWallpaperServiceTest {

    private static float uniform(WallpaperHost host, String name, int index) {
        return Float.parseFloat(host.lastFrame().uniforms.get(name).split(",")[index]);
    }

    @Test
    public void theSkyFollowsTheBatteryLevelAndFlashesWhenCharging() {
        WallpaperHost host = WallpaperHost.start(SunsetOnBatteryWallpaperService.class);
        try {
            // The sky is drawn into its buffer for the battery level, as the day's progress.
            host.step("battery:20:discharging");
            assertEquals(0.2f, uniform(host, "dayRatio", 0), 0.001f);
            // Blended between the keyframes at 0.5 (0.8) and 0.0 (0.1) of the placeholder sky: 0.4 of the way.
            float evening = uniform(host, "horizonOpacity", 0);
            assertEquals(0.38f, evening, 0.001f);
            host.step("battery:90:discharging");
            assertEquals(0.9f, uniform(host, "dayRatio", 0), 0.001f);
            assertTrue(uniform(host, "horizonOpacity", 0) != evening);
            // A charger fades the flash in.
            host.steps("power_connected,frames:10");
            assertTrue(uniform(host, "flashOpacity", 0) > 0.01f);
        } finally {
            host.finish();
        }
    }
}
