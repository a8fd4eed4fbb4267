/*
 * Checks the Delight settings slice against a running Delight wallpaper. The slice is bound and
 * its rows are rendered as text. Picking the third chip must reach the wallpaper engine, which
 * stores the index in the preview copy of config.delight and recolours both its accent uniform and
 * the colours it reports. The slice is then told of the change and, when bound again, marks the
 * new preset as selected.
 */
package com.google.pixel.livewallpaper.delight.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.delight.wallpapers.DelightWallpaper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import launch.WallpaperHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelightSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.delight.provider/delight");

    @Test
    public void listsThePresetsAndAPickedPresetRecoloursThePreview() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(DelightWallpaper.class, true);
        try {
            SliceHost slice = new SliceHost(DelightSliceProvider.class, URI);
            slice.bind();
            // Joining the rows lets one contains check search the whole slice, and a failure
            // message then shows every row.
            String rows = String.join("\n", slice.lines());
            assertTrue(rows, rows.contains("[0] Icon(bitmap 48x48) description \"Selected, Cold\" -> "
                    + "com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=0 extra_wallpaper_uri=" + URI));
            assertTrue(rows, rows.contains("[2] Icon(bitmap 48x48) description \"Nature\""));
            assertEquals(rows, 2, rows.split("cell Icon").length - 1); // padded to five chips
            wallpaper.step("frames:2");
            String accent = wallpaper.lastFrame().uniforms.get("accentColor");

            // Nature: the wallpaper's engine stores it in the preview copy of config.delight and recolours itself
            slice.pick(2, null);
            wallpaper.step("frames:2");
            assertNotEquals(accent, wallpaper.lastFrame().uniforms.get("accentColor"));
            // The colours the wallpaper reports to the system change too, checked as one exact
            // ARGB value.
            assertEquals(-8689216, wallpaper.colors().getPrimaryColor().toArgb());
            CustomizedSharedPreferences delight =
                    new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.delight");
            // Loading with true reads the preview copy, which is the one the engine writes on a
            // pick.
            delight.load(true);
            assertEquals(2, delight.getInt("COlOR_INDEX", 0));
            // The slice heard the change and shows Nature as selected when bound again.
            assertTrue(slice.changed());
            slice.bind();
            rows = String.join("\n", slice.lines());
            // The preset that was chosen before loses its "Selected, " prefix.
            assertTrue(rows, rows.contains("description \"Cold\""));
            assertTrue(rows, rows.contains("description \"Selected, Nature\""));
        } finally {
            wallpaper.finish();
        }
    }
}
