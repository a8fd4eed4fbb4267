/*
 * Covers the boat orchid wallpaper in two tests. The first checks that a frame holds two draw
 * calls and that a launcher offset changes the camera matrix. The second checks that the camera
 * controller inside the wrapped engine carries the unlocked depth-of-field values.
 */
package com.google.pixel.wallpapers22.lightfieldflower.boatorchid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.torus.core.wallpaper.LiveWallpaper;
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.controller.CameraController;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoatOrchidWallpaperServiceTest {

    /** The flower and its background gradient are drawn; a launcher swipe moves the camera. */
    @Test
    public void drawsAndSwipeMovesCamera() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            // Two draw calls per frame: the flower and the background gradient.
            assertEquals(2, host.lastFrame().drawCalls());
            String camera = host.lastFrame().uniforms.get("clipFromWorldMatrix");
            // Steps the host with offset 1; 30 frames then give the camera time to move before the
            // matrix text is compared.
            host.step("offset:1");
            host.frames(30);
            assertNotEquals(camera, host.lastFrame().uniforms.get("clipFromWorldMatrix"));
        } finally {
            host.finish();
        }
    }

    /** On the unlocked home screen the camera takes the unlocked depth-of-field preset. */
    @Test
    public void unlockedUsesUnlockedDof() {
        WallpaperHost host = WallpaperHost.start(BoatOrchidWallpaperService.class);
        try {
            host.awaitDrawing();
            // The controller is a private field of the engine held by the live wallpaper wrapper,
            // so it is read by reflection; renaming cameraController breaks this test.
            CameraController camera = ReflectionHelpers.getField(
                    ((LiveWallpaper.LiveWallpaperEngineWrapper) host.engine()).getTorusEngine(), "cameraController");
            // Expected values are a focal distance of 4.75 and an aperture of 10, each within
            // 1e-4.
            assertEquals(4.75f, camera.getDofFocalDistance(), 1e-4f);
            assertEquals(10f, camera.getDofAperture(), 1e-4f);
        } finally {
            host.finish();
        }
    }
}
