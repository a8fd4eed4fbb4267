/*
 * Runs the canyons wallpaper and its slice provider together. The slice lists the colour chips,
 * and a picked chip must reach the wallpaper through its stored preview settings, its light
 * uniform and its reported colours. The pick must also mark the slice changed, so that binding
 * again shows the new selection.
 */
package com.google.pixel.livewallpaper.canyons.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.canyons.wallpapers.CanyonsWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CanyonsSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.canyons.provider/canyons");

    @Test
    public void listsTheColoursAndAPickedColourReachesTheWallpaper() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(CanyonsWallpaper.class, true);
        try {
            SliceHost slice = new SliceHost(CanyonsSliceProvider.class, URI);
            slice.bind();
            String rows = String.join("\n", slice.lines());
            // Rows are matched as text, and chip 0 is described as selected before any pick.
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, White\""));
            assertTrue(rows, rows.contains("[4] Icon(bitmap 48x48) description \"Sand\""));
            // One step draws a frame, so the light and primary colour read next are the values
            // from before the pick.
            wallpaper.step("offset:0.5");
            String light = wallpaper.lastFrame().uniforms.get("u_light.intensity");
            int primary = wallpaper.colors().getPrimaryColor().toArgb();

            // Teal: the wallpaper stores it in its preview settings and lights and colours itself by it.
            slice.pick(2, null);
            // One frame lets the wallpaper apply the pick before its state is read.
            wallpaper.step("frames:1");
            CustomizedSharedPreferences prefs = new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.canyons");
            // Reads the preview copy, where the pick is stored.
            prefs.load(true);
            assertEquals(2, prefs.getInt("COlOR_INDEX", 0));
            assertNotEquals(light, wallpaper.lastFrame().uniforms.get("u_light.intensity"));
            assertEquals(-16743294, wallpaper.colors().getPrimaryColor().toArgb());
            // Guards the test itself: the colour before the pick must differ, or the equality
            // above would prove nothing.
            assertNotEquals(primary, -16743294);
            assertTrue(slice.changed());
            slice.bind();
            assertTrue(String.join("\n", slice.lines()).contains("description \"Selected, Teal\""));
        } finally {
            // Runs even when an assertion fails, so the hosted wallpaper does not outlive the
            // test.
            wallpaper.finish();
        }
    }
}
