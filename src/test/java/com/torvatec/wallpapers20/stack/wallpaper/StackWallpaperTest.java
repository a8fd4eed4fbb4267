package com.torvatec.wallpapers20.stack.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StackWallpaperTest {

    @Test
    public void drawsTheStackAndTakesTheSliceColour() {
        WallpaperHost host = WallpaperHost.start(StackWallpaper.class);
        try {
            assertTrue(host.lastFrame().drawCalls() > 0);
            String background = host.lastFrame().uniforms.get("u_background_color2");
            String colours = host.colors().toString();

            Intent chip = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".action.SET_COLOR")
                    .putExtra("extra_color_index", 2)
                    .putExtra("extra_wallpaper_uri", "content://com.google.pixel.livewallpaper.stack.slice/stack");
            RuntimeEnvironment.getApplication().sendBroadcast(chip);
            host.step("frames:1");

            assertNotEquals(background, host.lastFrame().uniforms.get("u_background_color2"));
            assertNotEquals(colours, host.colors().toString());
            CustomizedSharedPreferences prefs =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.stack");
            prefs.load(true);
            assertEquals(2, prefs.getInt("COlOR_INDEX", 0));
        } finally {
            host.finish();
        }
    }
}
