package com.google.pixel.wallpapers22.lightfieldflower;

import static org.junit.Assert.assertEquals;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.PowerManager;
import com.google.pixel.wallpapers22.lightfieldflower.boatorchid.BoatOrchidWallpaperService;
import launch.GlDevice;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FlowerEngineTest {

    /** In power saving the frame rate is 0: going to sleep forces one frame, already at the sleep lighting. */
    @Test
    public void powerSavingSleepsInOneForcedFrame() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                    .setIsPowerSaveMode(true);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            host.frames(5);
            GlDevice.reset();
            host.engine().onCommand(WallpaperManager.COMMAND_GOING_TO_SLEEP, 0, 0, 0, null, false);
            host.frames(30);
            assertEquals(1, GlDevice.frameCount());
            assertEquals("0.1000", host.lastFrame().uniforms.get("lightColors").split(",")[0]);
        } finally {
            host.finish();
        }
    }
}
