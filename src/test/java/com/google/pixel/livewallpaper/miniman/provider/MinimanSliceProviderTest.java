package com.google.pixel.livewallpaper.miniman.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import launch.SliceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinimanSliceProviderTest {
    private static final Uri URI = Uri.parse("content://com.google.pixel.livewallpaper.miniman.provider/miniman");

    @Test
    public void listsTheThreeColoursAndSendsThePickedOne() throws Exception {
        SliceHost host = new SliceHost(MinimanSliceProvider.class, URI);
        host.bind();
        String slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("[0] Icon(bitmap 48x48) description \"Selected, Blue\" -> "
                + "com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=0 extra_wallpaper_uri=" + URI));
        assertTrue(slice, slice.contains("[1] Icon(bitmap 48x48) description \"Teal\""));
        assertTrue(slice, slice.contains("[2] Icon(bitmap 48x48) description \"Pink\""));
        assertEquals(slice, 2, slice.split("cell Icon").length - 1);
    }
}
