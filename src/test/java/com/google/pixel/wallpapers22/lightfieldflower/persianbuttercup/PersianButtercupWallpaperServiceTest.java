/*
 * Checks that the persian buttercup wallpaper draws two calls per frame and that a launcher zoom
 * of 1 changes the camera matrix.
 */
package com.google.pixel.wallpapers22.lightfieldflower.persianbuttercup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersianButtercupWallpaperServiceTest {

    /** The launcher's zoom (app drawer, overview) moves the camera to the zoom state. */
    @Test
    public void zoomMovesCamera() {
        WallpaperHost host = WallpaperHost.start(PersianButtercupWallpaperService.class);
        try {
            host.awaitDrawing();
            assertEquals(2, host.lastFrame().drawCalls());
            String camera = host.lastFrame().uniforms.get("clipFromWorldMatrix");
            // The matrix is read right after the step with no extra frames, so the change must
            // show in the last frame the step itself leaves.
            host.step("zoom:1");
            assertNotEquals(camera, host.lastFrame().uniforms.get("clipFromWorldMatrix"));
        } finally {
            host.finish();
        }
    }
}
