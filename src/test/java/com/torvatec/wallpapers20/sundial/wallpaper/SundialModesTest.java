package com.torvatec.wallpapers20.sundial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;

import com.torvatec.wallpapers20.sundial.core.SolarPositionCalculator;
import com.torvatec.wallpapers20.sundial.core.SolarPositionCalculator.SolarPosition;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import launch.GlDevice;
import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The zone, dark mode and battery saver reach the engine through the service and the base engine. */
@RunWith(RobolectricTestRunner.class)
public class SundialModesTest {

    @Test
    public void theZoneMovesTheSunDarkModeDarkensTheSkyAndBatterySaverStopsRedrawing() {
        WallpaperHost host = WallpaperHost.start(SundialWallpaper.class);
        try {
            // The sun stands where it does for the time zone's location, read again on resume.
            host.steps("timezone:America/Los_Angeles,screen_off,screen_on");
            String sun = host.lastFrame().uniforms.get("u_light_position");
            host.steps("timezone:Asia/Tokyo,screen_off,screen_on");
            assertNotEquals(sun, host.lastFrame().uniforms.get("u_light_position"));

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

    /** Kolkata's half-hour zone puts the sun where UTC does for the same instant and place. */
    @Test
    public void theSunIsTheSameInAHalfHourZone() {
        long noon = ZonedDateTime.of(2021, 3, 20, 12, 0, 0, 0, ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli();
        SolarPosition kolkata = SolarPositionCalculator.calculateSolarPosition(noon, 22.57, 88.36, "Asia/Kolkata");
        SolarPosition utc = SolarPositionCalculator.calculateSolarPosition(noon, 22.57, 88.36, "UTC");
        assertEquals(utc.azimuth, kolkata.azimuth, 0.01f);
        assertEquals(utc.zenith, kolkata.zenith, 0.01f);
    }

    /** The current-time overload keeps the latitude's fraction. */
    @Test
    public void theCurrentTimeOverloadKeepsAFractionalLatitude() {
        SolarPosition timed = SolarPositionCalculator.calculateSolarPosition(System.currentTimeMillis(), 48.85, 2.35, "Europe/Paris");
        SolarPosition now = SolarPositionCalculator.calculateSolarPosition(48.85, 2.35, "Europe/Paris");
        assertEquals(timed.zenith, now.zenith, 0.001f);
        assertEquals(timed.azimuth, now.azimuth, 0.001f);
    }
}
