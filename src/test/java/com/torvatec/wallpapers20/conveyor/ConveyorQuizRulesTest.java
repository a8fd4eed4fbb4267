/*
 * Checks how stored quiz answers and a saved date turn the conveyor wallpaper's animations on and
 * off. Before each test the quiz store's static instance is cleared by reflection. The test then
 * writes an answer and a date into the quiz preferences, starts the wallpaper, and reaches the
 * engine's controller through the service's private field. Last, it inspects which animations are
 * enabled.
 */
package com.torvatec.wallpapers20.conveyor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.pixel.livewallpaper.y2017.UserAwareWallpaperService;
import com.torvatec.wallpapers20.conveyor.controllers.ConveyorController;
import com.torvatec.wallpapers20.conveyor.core.ConveyorAnimations;
import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizSettings;
import com.torvatec.wallpapers20.conveyor.wallpaper.ConveyorWallpaper;

import java.lang.reflect.Field;
import java.util.Calendar;

import launch.WallpaperHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quiz answers pick the belt's shapes, and the saved date brings the cake. */
@RunWith(RobolectricTestRunner.class)
public class ConveyorQuizRulesTest {

    /** The quiz store is a process-wide instance: each test starts with a new one. */
    @Before
    public void forgetTheQuizStore() throws ReflectiveOperationException {
        Field instance = ConveyorQuizSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field takes null as its target object; setting it to null means no store from
        // an earlier test is reused.
        instance.set(null, null);
    }

    @Test
    public void answersChooseShapesAndTheSavedDateBringsTheCake() throws Exception {
        Calendar today = Calendar.getInstance();
        // The date is 2020 with today's raw Calendar month, which is zero-based, and today's day,
        // so it matches today in that form. commit writes at once, so the values are stored before
        // the wallpaper starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("config.conveyor_QUIZ", Context.MODE_PRIVATE).edit()
                .putInt("QUESTION_0", 1)
                .putString("conveyor_option_date",
                        "2020-" + today.get(Calendar.MONTH) + "-" + today.get(Calendar.DAY_OF_MONTH))
                .commit();
        WallpaperHost host = WallpaperHost.start(ConveyorWallpaper.class);
        try {
            // The engine sits in a private field declared on the base service class, so the lookup
            // is done on UserAwareWallpaperService and not on the subclass.
            Field engine = UserAwareWallpaperService.class.getDeclaredField("engine");
            engine.setAccessible(true);
            ConveyorController controller = ((ConveyorEngine) engine.get(host.service())).controller;

            // The saved date matches today's month and day, so the cake animation is already
            // enabled after start.
            assertTrue(controller.mAnimations.get(ConveyorAnimations.CAKE).isEnabled());
            // Question 0 is coffee (answer 0) or tea (answer 1).
            controller.updateQuizAnimation(0, true);
            // The stored answer 1 to question 0 is tea: after updateQuizAnimation(0, true), tea is
            // enabled and coffee is not.
            assertTrue(controller.mAnimations.get(ConveyorAnimations.TEA).isEnabled());
            assertFalse(controller.mAnimations.get(ConveyorAnimations.COFFEE).isEnabled());
        } finally {
            host.finish();
        }
    }
}
