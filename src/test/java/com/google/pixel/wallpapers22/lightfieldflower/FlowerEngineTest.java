/*
 * Exercises the flower engine through the boat orchid wallpaper in the test host. Each test starts
 * the service and waits for drawing. It then changes one input: power saving followed by a sleep
 * command, a zero offset step followed by a zoom, or gyroscope events. Finally it reads the frame
 * count or the uniforms of the last frame. The host is finished in finally so that a failed
 * assertion does not leave it running.
 */
package com.google.pixel.wallpapers22.lightfieldflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.WallpaperManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import com.google.pixel.wallpapers22.lightfieldflower.boatorchid.BoatOrchidWallpaperService;
import launch.GlDevice;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class FlowerEngineTest {

    /** In power saving the frame rate is 0: going to sleep forces one frame, already at the sleep lighting. */
    @Test
    public void powerSavingSleepsInOneForcedFrame() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                    .setIsPowerSaveMode(true);
            // The flag is set on the shadow before the broadcast is sent, so anything that reacts
            // to the broadcast reads power saving as on.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            host.frames(5);
            // The counter is cleared after the mode change has had frames to settle, so the count
            // checked below covers only frames that follow the sleep command.
            GlDevice.reset();
            host.engine().onCommand(WallpaperManager.COMMAND_GOING_TO_SLEEP, 0, 0, 0, null, false);
            host.frames(30);
            // Exactly one frame across the 30 run: the forced frame for going to sleep, with no
            // others at frame rate 0.
            assertEquals(1, GlDevice.frameCount());
            // The first component of lightColors, formatted to four decimals, must already hold
            // the sleep value in that single frame.
            assertEquals("0.1000", host.lastFrame().uniforms.get("lightColors").split(",")[0]);
        } finally {
            host.finish();
        }
    }

    /** A launcher with a single page sends an offset step of 0: the camera stays a number while it zooms. */
    @Test
    public void zeroOffsetStepKeepsCamera() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            // Every offset and both steps are zero, as a single-page launcher sends them.
            host.engine().onOffsetsChanged(0f, 0f, 0f, 0f, 0, 0);
            host.step("zoom:0.5");
            host.frames(10);
            // A text check on the matrix uniform: any NaN entry fails the test.
            assertFalse(host.lastFrame().uniforms.get("clipFromWorldMatrix").contains("NaN"));
        } finally {
            host.finish();
        }
    }

    /** Turning the phone (gyroscope) orbits the camera around the flower. */
    @Test
    public void gyroOrbitsCamera() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            String camera = host.lastFrame().uniforms.get("clipFromWorldMatrix");
            SensorManager sensors = host.service().getSystemService(SensorManager.class);
            Sensor gyro = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            // Timestamps are in nanoseconds, 100, 200 and 300 ms, so consecutive events are 100 ms
            // apart and each carries rotation 0.5 about x and y.
            for (long t = 1; t <= 3; t++) {
                // Each event is delivered through the sensor manager's shadow to the listeners
                // registered for the gyroscope.
                Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyro)
                        .setValues(new float[] {0.5f, 0.5f, 0f}).setTimestamp(t * 100_000_000L).build(), gyro);
            }
            host.frames(10);
            // After 10 frames the camera matrix, compared as text, must differ from the one read
            // before the events.
            assertNotEquals(camera, host.lastFrame().uniforms.get("clipFromWorldMatrix"));
        } finally {
            host.finish();
        }
    }
}
