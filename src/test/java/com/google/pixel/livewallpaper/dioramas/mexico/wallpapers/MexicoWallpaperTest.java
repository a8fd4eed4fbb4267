/*
 * Checks that the Mexico diorama draws a sand pass and then the masked scene, and that turning the
 * screen off and on again moves the camera. The move is seen as a changed u_viewProjection after
 * ten frames.
 */
package com.google.pixel.livewallpaper.dioramas.mexico.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MexicoWallpaperTest {

    @Test
    public void drawsTheSandAndTheSceneAndMovesTheCameraWhenLocked() {
        WallpaperHost host = WallpaperHost.start(MexicoWallpaper.class);
        try {
            host.step("frames:3");
            // The sand pass into its buffer, then the masked scene.
            assertEquals(2, host.lastFrame().drawCalls());
            String camera = host.lastFrame().uniforms.get("u_viewProjection");
            host.steps("screen_off,screen_on,frames:10");
            assertNotEquals(camera, host.lastFrame().uniforms.get("u_viewProjection"));
        } finally {
            host.finish();
        }
    }
}
