/*
 * Sends the going-to-sleep command to the maki dahlia wallpaper. After 90 frames it checks that
 * the first light colour is below half its awake value.
 */
package com.google.pixel.wallpapers22.lightfieldflower.makidahlia;

import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakiDahliaWallpaperServiceTest {

    /** Going to sleep plays the light suite's sleep transition: the flower's light dims. */
    @Test
    public void sleepDimsTheLight() {
        WallpaperHost host = WallpaperHost.start(MakiDahliaWallpaperService.class);
        try {
            host.awaitDrawing();
            float awake = firstLightColor(host);
            host.engine().onCommand(WallpaperManager.COMMAND_GOING_TO_SLEEP, 0, 0, 0, null, false);
            host.frames(90);
            // The value must fall below half, not just go lower. For example, an awake value of
            // 0.8 must fall under 0.4.
            assertTrue(firstLightColor(host) < awake / 2);
        } finally {
            host.finish();
        }
    }

    private static float firstLightColor(WallpaperHost host) {
        // First comma-separated value of the lightColors uniform in the last frame, parsed as a
        // float.
        return Float.parseFloat(host.lastFrame().uniforms.get("lightColors").split(",")[0]);
    }
}
