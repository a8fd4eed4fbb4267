package com.torvatec.wallpapers20.sundial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;

import launch.GlDevice;
import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dark mode and battery saver reach the engine through the base engine and the service. */
@RunWith(RobolectricTestRunner.class)
public class SundialModesTest {

    @Test
    public void darkModeDarkensTheSkyAndBatterySaverStopsRedrawingTheScene() {
        WallpaperHost host = WallpaperHost.start(SundialWallpaper.class);
        try {
            String light = GlDevice.colour(host.lastFrame().clearColor);
            RuntimeEnvironment.setQualifiers("+night");
            host.step("frames:70");
            assertNotEquals(light, GlDevice.colour(host.lastFrame().clearColor));

            PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
            shadowOf(power).setIsPowerSaveMode(true);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            host.step("frames:70");
            // Only the composed image is presented again; the scene is not drawn.
            assertEquals(1, host.lastFrame().drawCalls());
        } finally {
            host.finish();
        }
    }
}
