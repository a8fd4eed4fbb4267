/*
 * Checks the shared colour-chip slice base through the smallest subclass, which supplies only a
 * URI, a static options array and a preferences name. With no options the slice renders nothing,
 * even though a choice is stored. With two options, the stored index 1 marks the second chip as
 * selected and leaves the first unmarked.
 */
package com.google.pixel.livewallpaper.inlinecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import launch.SliceHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseSliceConfigProviderTest {
    static final Uri URI = Uri.parse("content://test.chips/chips");
    /**
     * This field is static so the test can change what the subclass returns between binds, because
     * SliceHost is given only the class.
     */
    static ColorOption[] options;

    /** The smallest wallpaper slice on this base, as the 2020 wallpapers' slices are. */
    public static class ChipsSlice extends BaseSliceConfigProvider {
        @Override
        protected Uri getUri() {
            return URI;
        }

        @Override
        protected ColorOption[] getColorOptions() {
            return options;
        }

        @Override
        protected String getSharedPrefKey() {
            return "config.chips";
        }
    }

    @Test
    public void showsTheStoredChoiceAndNothingWithoutOptions() {
        CustomizedSharedPreferences prefs =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.chips");
        // Index 1 is stored before the first bind, so both binds read the same choice.
        prefs.putInt("COlOR_INDEX", 1);
        prefs.save(true);
        options = null;
        SliceHost host = new SliceHost(ChipsSlice.class, URI);
        host.bind();
        // With null options the whole slice renders as "none", and the stored index is not used.
        assertEquals("slice " + URI + ": none", String.join("\n", host.lines()));

        options = new ColorOption[] {new ColorOption(0xff0000ff, R.string.dynamic_palette_theme_cold),
                new ColorOption(0xff00ff00, R.string.dynamic_palette_theme_nature)};
        host.bind();
        String slice = String.join("\n", host.lines());
        assertTrue(slice, slice.contains("description \"Cold\""));
        assertTrue(slice, slice.contains("description \"Selected, Nature\""));
    }
}
