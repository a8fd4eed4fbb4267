/*
 * Binds the Windy variation slice against a preview of the wallpaper and checks the listed rows.
 * It picks the fourth variation and checks that the pick is stored in the preview settings. It
 * then checks that the pick reaches the frame's clear colour and the reported primary colour, and
 * that the slice reports a change.
 */
package com.google.pixel.livewallpaper.windy.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.windy.wallpapers.WindyWallpaper;
import launch.GlDevice;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindySliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.windy.provider/windy");

    @Test
    public void listsTheVariationsAndAPickedOneReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(WindyWallpaper.class, true);
        try {
            SliceHost slice = new SliceHost(WindySliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            // Nothing stored yet, so index 0, Ocean, is shown as selected.
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, Ocean\""));
            // A row at index 5 means at least six variations are listed.
            assertTrue(rows, rows.contains("[5] Icon(bitmap 48x48) description \"Spring\""));

            // Sunset: stored in the preview settings, and the map's background and colours follow it.
            slice.pick(3, null);
            // One frame lets the wallpaper redraw with the picked variation.
            wallpaper.step("frames:1");
            CustomizedSharedPreferences prefs = new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.windy");
            // Passing true reads the preview copy, where the slice's pick is stored.
            prefs.load(true);
            assertEquals(3, prefs.getInt("COlOR_INDEX", 0));
            // The clear colour of the last frame, written as RGBA floats, follows the pick.
            assertEquals("(0.898, 0.506, 0.525, 1.000)", GlDevice.colour(wallpaper.lastFrame().clearColor));
            // The same colour as 8-bit ARGB: for example 0xe5 = 229, and 229/255 ≈ 0.898, the red
            // value above.
            assertEquals(0xffe58186, wallpaper.colors().getPrimaryColor().toArgb());
            // The slice must report that its content changed after the pick.
            assertTrue(slice.changed());
        } finally {
            wallpaper.finish();
        }
    }
}
