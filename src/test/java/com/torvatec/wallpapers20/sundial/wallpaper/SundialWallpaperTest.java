package com.torvatec.wallpapers20.sundial.wallpaper;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import launch.GlDevice;
import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SundialWallpaperTest {

    @Test
    public void drawsTheSceneAndTakesTheSliceScene() {
        WallpaperHost host = WallpaperHost.start(SundialWallpaper.class);
        try {
            assertTrue(host.lastFrame().drawCalls() > 0);
            String clear = GlDevice.colour(host.lastFrame().clearColor);
            String colours = host.colors().toString();

            Intent chip = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".action.SET_COLOR")
                    .putExtra("extra_color_index", 1)
                    .putExtra("extra_wallpaper_uri", "content://com.google.pixel.livewallpaper.sundial.slice/sundial");
            RuntimeEnvironment.getApplication().sendBroadcast(chip);
            host.step("frames:2");

            assertNotEquals(clear, GlDevice.colour(host.lastFrame().clearColor));
            assertNotEquals(colours, host.colors().toString());
        } finally {
            host.finish();
        }
    }
}
