package com.google.pixel.livewallpaper.delight.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import launch.SliceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelightSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.delight.provider/delight");

    @Test
    public void listsThePresetsAndAChosenPresetReachesThePreferences() throws Exception {
        SliceHost host = new SliceHost(DelightSliceProvider.class, URI);
        host.bind();
        String slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("[0] Icon(bitmap 48x48) description \"Selected, Cold\" -> "
                + "com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=0 extra_wallpaper_uri=" + URI));
        assertTrue(slice, slice.contains("[1] Icon(bitmap 48x48) description \"Warm\""));
        assertTrue(slice, slice.contains("[2] Icon(bitmap 48x48) description \"Nature\""));

        // Tapping Nature broadcasts its index to the wallpaper, which stores it in the preview copy
        // of config.delight; the slice then rebinds with Nature selected.
        Intent sent = host.pick(2, null);
        assertEquals("com.google.pixel.livewallpaper.action.SET_COLOR", sent.getAction());
        assertEquals(2, sent.getIntExtra("extra_color_index", -1));
        assertFalse(host.changed());
        CustomizedSharedPreferences delight =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.delight");
        delight.putInt("COlOR_INDEX", sent.getIntExtra("extra_color_index", 0));
        delight.save(true);
        assertTrue(host.changed());
        host.bind();
        slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("description \"Cold\""));
        assertTrue(slice, slice.contains("description \"Selected, Nature\""));
    }
}
