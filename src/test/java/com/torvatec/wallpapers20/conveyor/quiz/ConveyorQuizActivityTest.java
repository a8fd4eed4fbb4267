/*
 * Walks the conveyor quiz activity from its first question to its date page and out. The activity
 * is built with module conveyor. A click on an option writes the answer into the quiz preferences,
 * and next clicks move page by page. A date set on the date page's holder is stored as text, and a
 * last click on the button, then labelled Finish, ends the activity.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.torvatec.wallpapers20.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConveyorQuizActivityTest {

    /** The quiz store is a process-wide instance: each test starts with a new one. */
    @Before
    public void forgetTheQuizStore() throws ReflectiveOperationException {
        Field instance = ConveyorQuizSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Cleared before the activity is built, so the activity does not pick up a store left by
        // another test.
        instance.set(null, null);
    }

    @Test
    public void answersAreSavedAndTheDatePageFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConveyorQuizActivity.class)
                .putExtra("module", "conveyor");
        // setup() takes the activity through create, start and resume, so its views are in place
        // for the first checks.
        ConveyorQuizActivity activity = Robolectric.buildActivity(ConveyorQuizActivity.class, intent).setup().get();

        // Page 0: coffee or tea; picking the second option stores answer 1.
        assertEquals("Coffee or tea?",
                ((TextView) activity.findViewById(R.id.conveyor_quiz_option_title)).getText().toString());
        // Option b is the second option on the page and is stored as answer 1.
        activity.findViewById(R.id.conveyor_quiz_option_b).performClick();
        SharedPreferences answers = RuntimeEnvironment.getApplication()
                .getSharedPreferences("config.conveyor_QUIZ", 0);
        // The answers are read from the same preference file the wallpaper reads; -1 makes a
        // missing answer fail.
        assertEquals(1, answers.getInt("QUESTION_0", -1));

        // Next through the five questions to the date page.
        for (int i = 0; i < 5; i++) {
            // Five clicks from page 0 reach page 5, the date page.
            activity.findViewById(R.id.conveyor_quiz_button_next).performClick();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conveyor_quiz_date_picker_layout).getVisibility());
        assertEquals("Finish", ((TextView) activity.findViewById(R.id.conveyor_quiz_button_next)).getText().toString());

        // A date picked is stored as year-month-day and shown.
        activity.adapter.holders[5].onDateSet(null, 2020, 4, 17);
        // The date is set straight on the holder at index 5. Month 4 is stored as 4, unshifted,
        // which gives 2020-4-17.
        assertEquals("2020-4-17", answers.getString("conveyor_option_date", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conveyor_quiz_date_picker_value).getVisibility());

        activity.findViewById(R.id.conveyor_quiz_button_next).performClick();
        // On the date page the next button finishes the activity instead of moving to another
        // page.
        assertTrue(activity.isFinishing());
    }
}
