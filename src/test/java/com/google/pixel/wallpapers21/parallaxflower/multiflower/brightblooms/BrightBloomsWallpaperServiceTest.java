/*
 * Starts the bright blooms service in the test host and records the clear colour of the last drawn
 * frame. It then delivers a configuration with night mode set, runs further frames, and checks
 * that the clear colour differs.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms;

import static org.junit.Assert.assertNotEquals;

import android.content.res.Configuration;
import java.util.Arrays;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrightBloomsWallpaperServiceTest {

    /** Turning dark mode on moves the sky (the cleared background) to the dark colours. */
    @Test
    public void darkModeChangesSky() {
        WallpaperHost host = WallpaperHost.start(BrightBloomsWallpaperService.class);
        try {
            host.awaitDrawing();
            // Cloned so the saved light value stays as it was, whatever later frames do to the
            // frame's array.
            float[] light = host.lastFrame().clearColor.clone();
            Configuration dark = new Configuration(host.service().getResources().getConfiguration());
            // Replaces the whole uiMode, keeping the normal UI type and adding the night flag.
            dark.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
            host.service().onConfigurationChanged(dark);
            host.frames(80);
            // Both arrays are compared through Arrays.toString, so a change in any channel makes
            // them unequal.
            assertNotEquals(Arrays.toString(light), Arrays.toString(host.lastFrame().clearColor));
        } finally {
            host.finish();
        }
    }
}
