/*
 * Serves a wind-field image from a local file server and points the Windy wallpaper at it through
 * device-protected preferences. It then runs frames until the wallpaper caches the field. It
 * checks that one fetch happened, that the frame has the expected draws, and that a screen off and
 * on in the same slot fetches nothing more.
 */
package com.google.pixel.livewallpaper.windy.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.InputStream;
import java.util.Map;
import launch.FileServer;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindyWallpaperTest {

    @Test
    public void drawsTheParticlesAndFetchesTheWindFieldOncePerSlot() throws Exception {
        byte[] field;
        // Reads the test's wind-field image from the test classpath.
        try (InputStream in = getClass().getResourceAsStream("/windy/gfs_wind_500.jpg")) {
            field = in.readAllBytes();
        }
        // The local server answers this one path with those bytes and counts the requests it
        // receives.
        FileServer server = FileServer.start(Map.of("/gfs_wind_500.jpg", field));
        Context app = RuntimeEnvironment.getApplication();
        // The trailing slash lets the wallpaper append the file name to root_url; commit writes it
        // before the wallpaper starts.
        app.createDeviceProtectedStorageContext().getSharedPreferences("wind", Context.MODE_PRIVATE).edit()
                .putString("root_url", server.url() + "/").commit();
        // The cached field appears here once the download has been handled.
        File cache = new File(app.getFilesDir(), "gfs_wind_500_cache.png");
        WallpaperHost host = WallpaperHost.start(WindyWallpaper.class);
        try {
            // Steps up to 50 frames and stops as soon as the cache file exists.
            for (int i = 0; i < 50 && !cache.exists(); i++) {
                host.step("frames:1");
            }
            assertTrue(cache.exists());
            // Exactly one request reached the server.
            assertEquals(1, server.requests.get());
            host.step("frames:1");
            // Removing each number followed by a bracket drops the program handles: "[program 48]"
            // becomes "[program ", so only the draw modes and vertex counts are compared.
            assertEquals("[TRIANGLES 6 [program 48], POINTS 2048 [program 31]]".replaceAll("\\d+]", ""),
                    host.lastFrame().draws.toString().replaceAll("\\d+]", ""));
            // Coming back within the same six-hour slot asks for nothing.
            host.steps("screen_off,screen_on,frames:2");
            // Still one request after the screen cycle.
            assertEquals(1, server.requests.get());
        } finally {
            host.finish();
            server.stop();
        }
    }
}
