/*
 * Checks that the preview and live copies of one settings file stay apart. The boolean passed to
 * save and load picks the copy: true for the preview and false for the live one. A value reaches
 * the live copy only after the preview copy is loaded and then saved as live.
 */
package com.google.pixel.livewallpaper.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomizedSharedPreferencesTest {

    @Test
    public void aPreviewedChoiceReachesTheLiveCopyOnlyWhenApplied() {
        Context app = RuntimeEnvironment.getApplication();
        CustomizedSharedPreferences preview = new CustomizedSharedPreferences(app, "config.delight");
        preview.putInt("COlOR_INDEX", 1);
        // Writes index 1 into the preview copy only; the live copy is never written here.
        preview.save(true);

        CustomizedSharedPreferences wallpaper = new CustomizedSharedPreferences(app, "config.delight");
        wallpaper.load(false);
        // Loading the live copy still gives the default 0, so saving the preview left it
        // untouched.
        assertEquals(0, wallpaper.getInt("COlOR_INDEX", 0));
        // Applying: the preview copy is loaded and saved over the live one.
        wallpaper.load(true);
        wallpaper.save(false);
        wallpaper.load(false);
        assertEquals(1, wallpaper.getInt("COlOR_INDEX", 0));
    }
}
