/*
 * Switches the flamingo flower wallpaper to night mode and checks that its startColor uniform
 * changes and that the uniform's first component drops below the light-mode value.
 */
package com.google.pixel.wallpapers22.lightfieldflower.flamingoflower;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlamingoFlowerWallpaperServiceTest {

    /** Turning dark mode on fades the background gradient to its dark colours. */
    @Test
    public void darkModeDarkensBackground() {
        WallpaperHost host = WallpaperHost.start(FlamingoFlowerWallpaperService.class);
        try {
            host.awaitDrawing();
            String light = host.lastFrame().uniforms.get("startColor");
            Configuration dark = new Configuration(host.service().getResources().getConfiguration());
            dark.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
            host.service().onConfigurationChanged(dark);
            // 80 frames give the background fade time to progress before the colour is sampled
            // again.
            host.frames(80);
            String now = host.lastFrame().uniforms.get("startColor");
            assertNotEquals(light, now);
            // startColor is comma-separated text; only its first component is parsed, and it must
            // go down, not merely change.
            assertTrue(Float.parseFloat(now.split(",")[0]) < Float.parseFloat(light.split(",")[0]));
        } finally {
            host.finish();
        }
    }
}
