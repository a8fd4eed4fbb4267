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
            float evening = uniform(host, "horizonOpacity", 0);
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
