package com.google.pixel.livewallpaper.delight.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
        Context app = RuntimeEnvironment.getApplication();
        SliceHost host = new SliceHost(DelightSliceProvider.class, URI);
        host.bind();
        String slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("[0] Icon(bitmap 48x48) description \"Selected, Cold\" -> "
                + "com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=0 extra_wallpaper_uri=" + URI));
        assertTrue(slice, slice.contains("[1] Icon(bitmap 48x48) description \"Warm\""));
        assertTrue(slice, slice.contains("[2] Icon(bitmap 48x48) description \"Nature\""));
        assertEquals(slice, 2, slice.split("cell Icon").length - 1); // padded to five chips

        // The wallpaper's part, as Delight's renderer does it: it registers for
        // <package>.action.SET_COLOR and stores the index in the preview copy of config.delight.
        int[] received = {-1};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent.getIntExtra("extra_color_index", 0);
                CustomizedSharedPreferences prefs = new CustomizedSharedPreferences(context, "config.delight");
                prefs.load(true);
                prefs.putInt("COlOR_INDEX", received[0]);
                prefs.save(true);
            }
        }, new IntentFilter(app.getPackageName() + ".action.SET_COLOR"), Context.RECEIVER_NOT_EXPORTED);

        host.pick(2, null);
        assertEquals(2, received[0]);
        CustomizedSharedPreferences delight = new CustomizedSharedPreferences(app, "config.delight");
        delight.load(true);
        assertEquals(2, delight.getInt("COlOR_INDEX", 0));
        // The slice heard the change and shows Nature as selected when bound again.
        assertTrue(host.changed());
        host.bind();
        slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("description \"Cold\""));
        assertTrue(slice, slice.contains("description \"Selected, Nature\""));
    }
}
