package com.torvatec.wallpapers20.conveyor.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;

import launch.WallpaperHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConveyorWallpaperTest {
    private static final String URI = "content://com.google.pixel.livewallpaper.conveyor.slice/conveyor";

    @Test
    public void previewDrawsTheBeltTakesTheSliceColourAndShuffleOpensTheQuiz() {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperHost host = WallpaperHost.start(ConveyorWallpaper.class, true);
        try {
            assertTrue(host.lastFrame().drawCalls() > 0);
            assertEquals(0xFF0FACF3, host.colors().getPrimaryColor().toArgb());

            app.sendBroadcast(new Intent(app.getPackageName() + ".action.SET_COLOR")
                    .putExtra("extra_color_index", 2).putExtra("extra_wallpaper_uri", URI));
            host.step("frames:1");
            assertEquals(0xFF4C946C, host.colors().getPrimaryColor().toArgb());

            // The slice's customize row asks for a shuffle: the quiz opens for this module.
            app.sendBroadcast(new Intent(app.getPackageName() + ".action.SET_COLOR").putExtra("SHUFFLE", true));
            host.step("frames:1");
            Intent quiz = shadowOf(app).getNextStartedActivity();
            assertEquals(ConveyorQuizActivity.class.getName(), quiz.getComponent().getClassName());
            assertEquals("conveyor", quiz.getStringExtra("module"));
        } finally {
            host.finish();
        }
    }
}
