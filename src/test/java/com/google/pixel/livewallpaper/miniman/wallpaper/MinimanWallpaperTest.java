/*
 * Runs the wallpaper in a host and checks, frame by frame, how the page offset, ambient mode and
 * the camera torch change its draw calls and uniforms. A camera "0" with a flash is faked before
 * the host starts, so the torch can be switched on for that id later. Uniform values come back as
 * strings; they are compared as text or parsed to floats with a tolerance.
 */
package com.google.pixel.livewallpaper.miniman.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class MinimanWallpaperTest {

    @Test
    public void drawsAndThePageOffsetAmbientAndTorchChangeTheFrame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The flash feature and camera "0" are registered so that setTorchMode("0", true) below
        // has a known camera to act on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        WallpaperHost host = WallpaperHost.start(MinimanWallpaper.class);
        try {
            host.step("frames:3");
            assertEquals(2, host.lastFrame().drawCalls());
            // Kept as the host's string so the later frame's value can be compared against it
            // exactly.
            String offset = host.lastFrame().uniforms.get("u_page_offset");
            host.steps("offset:1,frames:30");
            assertNotEquals(offset, host.lastFrame().uniforms.get("u_page_offset"));
            assertEquals("1.000", host.lastFrame().uniforms.get("u_global_brigthness"));
            // always-on ("aod") with the torch on: the scene dims and the figure holds the flashlight
            cameras.setTorchMode("0", true);
            host.engine().onAmbientModeChanged(true, 0);
            // Brightness is read only after 200 frames, and then as 0.5 within 1e-3, so the test
            // allows the change to arrive gradually. Extra draw calls beyond the two base ones are
            // expected once the torch is on.
            host.step("frames:200");
            assertEquals(0.5f, Float.parseFloat(host.lastFrame().uniforms.get("u_global_brigthness")), 1e-3f);
            assertTrue(host.lastFrame().drawCalls() > 2);
            // The quad size is compared as the exact formatted string the host reports.
            assertEquals("92.00,145.0", host.lastFrame().uniforms.get("u_quad_size"));
        } finally {
            host.finish();
        }
    }
}
