/*
 * Checks the colour slices of the stack, sundial and conveyor wallpapers against a running preview
 * of each. Every test starts the wallpaper, binds a slice host, reads the slice's rows as text
 * lines, picks a chip and steps frames. It then checks the colour index saved in the wallpaper's
 * preferences, a uniform or the clear colour of the latest frame, and the re-bound slice showing
 * the picked chip as selected. The conveyor test also follows its customize row to the quiz
 * activity.
 */
package com.torvatec.wallpapers20.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.torvatec.wallpapers20.conveyor.provider.ConveyorSliceProviderDownloadable;
import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;
import com.torvatec.wallpapers20.conveyor.wallpaper.ConveyorWallpaper;
import com.torvatec.wallpapers20.stack.provider.StackSliceProvider;
import com.torvatec.wallpapers20.stack.provider.StackSliceProviderDownloadable;
import com.torvatec.wallpapers20.stack.wallpaper.StackWallpaper;
import com.torvatec.wallpapers20.sundial.provider.SundialSliceProviderDownloadable;
import com.torvatec.wallpapers20.sundial.wallpaper.SundialWallpaper;

import launch.GlDevice;
import launch.SliceHost;
import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 2020 colour slices beside their wallpaper's preview: four chips, the previewed one selected. */
@RunWith(RobolectricTestRunner.class)
public class TorvatecSliceProvidersTest {

    private static String rows(SliceHost host) {
        // Binds again before every read, so the lines reflect the slice after any pick made since
        // the last read.
        host.bind();
        return String.join("\n", host.lines());
    }

    private static void assertChip(String slice, int index, String description, String uri) {
        // Matches one chip's full rendered text: its index in brackets, a 48x48 bitmap icon, its
        // description, and the SET_COLOR action carrying the same index and the slice's URI.
        // Passing the slice text as the message prints all rows on failure.
        assertTrue(slice, slice.contains("[" + index + "] Icon(bitmap 48x48) description \"" + description
                + "\" -> com.google.pixel.livewallpaper.action.SET_COLOR extra_color_index=" + index
                + " extra_wallpaper_uri=" + uri));
    }

    private static int stored(String prefs) {
        CustomizedSharedPreferences preferences =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), prefs);
        preferences.load(true);
        // Returns 0 when nothing is stored, so a wallpaper that never saved a pick reads as index
        // 0.
        return preferences.getInt("COlOR_INDEX", 0);
    }

    @Test
    public void stackTakesAPickOfItsOwnSliceOnly() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(StackWallpaper.class, true);
        try {
            String own = "content://com.google.pixel.livewallpaper.stack.slice/stack";
            String other = "content://com.torvatec.wallpapers20.stack.slice/stack";
            // Baseline of the second background colour, compared after the pick from this
            // wallpaper's own slice.
            String background = wallpaper.lastFrame().uniforms.get("u_background_color2");
            // the other package's slice names its own URI, so this wallpaper leaves its pick alone
            SliceHost standalone = new SliceHost(StackSliceProvider.class, Uri.parse(other));
            // In the other package's slice, Grey sits at index 3 and its chip carries that
            // package's URI.
            assertChip(rows(standalone), 3, "Grey", other);
            standalone.pick(3, null);
            wallpaper.step("frames:1");
            // The stored index is still 0 after a frame, the default that stored returns.
            assertEquals(0, stored("config.stack"));

            // (bound after the other: the chips' broadcasts differ only in extras, so the last bound slice's hold)
            SliceHost slice = new SliceHost(StackSliceProviderDownloadable.class, Uri.parse(own));
            // Index 0 is selected at the start because no colour has been stored yet.
            assertChip(rows(slice), 0, "Selected, Blue", own);
            slice.pick(2, null);
            wallpaper.step("frames:1");
            // Index 2 is stored one frame after the pick, and the background uniform changes with
            // it.
            assertEquals(2, stored("config.stack"));
            assertNotEquals(background, wallpaper.lastFrame().uniforms.get("u_background_color2"));
            // The slice reports a change after the pick, and once re-bound it shows Coral at index
            // 2 as selected.
            assertTrue(slice.changed());
            assertChip(rows(slice), 2, "Selected, Coral", own);
        } finally {
            wallpaper.finish();
        }
    }

    @Test
    public void sundialSliceListsTheScenesInDeviceOrderAndAPickChangesTheScene() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(SundialWallpaper.class, true);
        try {
            String uri = "content://com.google.pixel.livewallpaper.sundial.slice/sundial";
            SliceHost slice = new SliceHost(SundialSliceProviderDownloadable.class, Uri.parse(uri));
            String chips = rows(slice);
            // The rows carry a header titled Colors above the chips, with Clay at index 0 selected
            // and Sand at index 1.
            assertTrue(chips, chips.contains("header title \"Colors\""));
            assertChip(chips, 0, "Selected, Clay", uri);
            assertChip(chips, 1, "Sand", uri);
            // The clear colour is compared as text through GlDevice.colour, before and after the
            // pick.
            String clear = GlDevice.colour(wallpaper.lastFrame().clearColor);

            slice.pick(2, null);
            wallpaper.step("frames:2");
            assertEquals(2, stored("config.sundial"));
            // Two frames after picking index 2, the stored index is 2 and the clear colour
            // differs; re-bound, Slate is selected.
            assertNotEquals(clear, GlDevice.colour(wallpaper.lastFrame().clearColor));
            assertChip(rows(slice), 2, "Selected, Slate", uri);
        } finally {
            wallpaper.finish();
        }
    }

    @Test
    public void conveyorTakesAColourAndItsCustomizeRowOpensTheQuiz() throws Exception {
        WallpaperHost wallpaper = WallpaperHost.start(ConveyorWallpaper.class, true);
        try {
            String uri = "content://com.google.pixel.livewallpaper.conveyor.slice/conveyor";
            // Unlike the other two tests, this slice host is also given the wallpaper host,
            // because its customize row acts on the wallpaper.
            SliceHost slice = new SliceHost(ConveyorSliceProviderDownloadable.class, Uri.parse(uri), wallpaper);
            String chips = rows(slice);
            assertChip(chips, 0, "Selected, Blue", uri);
            // The customize row sends SET_COLOR with SHUFFLE=true rather than a colour index.
            assertTrue(chips, chips.contains("title \"Customize your conveyor\" -> "
                    + "com.google.pixel.livewallpaper.action.SET_COLOR SHUFFLE=true"));
            // Before the pick the reported primary colour is the one for index 0; after picking
            // index 2 it must equal that colour's value.
            assertEquals(0xFF0FACF3, wallpaper.colors().getPrimaryColor().toArgb());

            slice.pick(2, null);
            wallpaper.step("frames:1");
            assertEquals(2, stored("config.conveyor"));
            assertEquals(0xFF4C946C, wallpaper.colors().getPrimaryColor().toArgb());
            assertChip(rows(slice), 2, "Selected, Green", uri);

            // the customize row asks the wallpaper for a shuffle: it opens the quiz for its module, over the preview
            String quiz = slice.step("pick:5");
            // The text returned by the step must show the quiz activity started, with module
            // conveyor and its first question on screen.
            assertTrue(quiz, quiz.contains("activity " + ConveyorQuizActivity.class.getName() + " started for "));
            assertTrue(quiz, quiz.contains(" module=conveyor"));
            assertTrue(quiz, quiz.contains("TextView #conveyor_quiz_option_title \"Coffee or tea?\""));
        } finally {
            wallpaper.finish();
        }
    }
}
