/*
 * Tests the place picker that saves a chosen place into a wallpaper's settings. Each test starts
 * the activity with config.earth as the preference name and with a places list taken from test
 * resources through a system property. Typing into the search box filters the list, and a click on
 * a row stores the place and finishes the activity. The stored row is then read back from the
 * content resolver, at the URI PlacePickerUtils builds for that preference.
 */
package com.google.pixel.livewallpaper.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.pixel.livewallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Picking a place by name for a wallpaper's settings. */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerActivityTest {
    private PlacePickerActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Points places.list at the test resource's file before the activity is built; tearDown
        // clears it after each test.
        System.setProperty("places.list", new File(getClass().getResource("/places.txt").toURI()).getPath());
        activity = Robolectric.buildActivity(PlacePickerActivity.class, new Intent()
                .putExtra("EXTRA_PREF_NAME", "config.earth")).setup().get();
        list = activity.findViewById(R.id.places_list);
    }

    @After
    public void tearDown() {
        System.clearProperty("places.list");
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.pick_location_search_box)).setText(text);
        // Idling lets filter results posted to the main looper reach the list before the caller
        // counts rows.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedPlaceIsFoundAndStoredForTheWallpaper() {
        type("pari");
        assertEquals(1, list.getChildCount());
        assertEquals("Paris", ((TextView) list.getChildAt(0).findViewById(R.id.place_name)).getText().toString());

        list.getChildAt(0).performClick();
        // Runs the work the click queued, so the place is stored before it is read back.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(PlacePickerUtils.getUri("config.earth"), null, null, null, null);
        cursor.moveToFirst();
        PlacePickerReceiver.PlaceInfo place = PlacePickerUtils.getPlaceInfo(cursor);
        assertFalse(place.useCurrentLocation);
        assertEquals("Paris", place.locationName);
        assertEquals(48.8566f, place.latitude, 1e-4f);
        assertEquals(2.3522f, place.longitude, 1e-4f);
    }

    @Test
    public void currentLocationRowDropsTheStoredPlace() {
        // A place is picked first, so a stored name exists for the current-location row to clear.
        type("lis");
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        PlacePickerActivity again = Robolectric.buildActivity(PlacePickerActivity.class, new Intent()
                .putExtra("EXTRA_PREF_NAME", "config.earth")
                .putExtra("EXTRA_CURRENT_LOC_NAME", "Home")).setup().get();
        RecyclerView rows = again.findViewById(R.id.places_list);

        // With a current-location name passed in, the first row is the current-location entry; a
        // click on it sets useCurrentLocation.
        rows.getChildAt(0).performClick();

        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(PlacePickerUtils.getUri("config.earth"), null, null, null, null);
        cursor.moveToFirst();
        assertTrue(PlacePickerUtils.getPlaceInfo(cursor).useCurrentLocation);
        // A null name column shows that the earlier place's name was removed, not kept alongside
        // the flag.
        assertEquals(null, cursor.getString(cursor.getColumnIndex("LOCATION_NAME")));
        assertTrue(again.isFinishing());
    }

    @Test
    public void textMatchingNoPlaceListsNothing() {
        type("zzz");

        // Text that matches no place leaves no rows, and the activity stays open because only a
        // row click finishes it.
        assertEquals(0, list.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noAnimationEntryOpensThePicker() {
        Application app = RuntimeEnvironment.getApplication();
        PlacePickerNoAnimActivity entry = Robolectric.buildActivity(PlacePickerNoAnimActivity.class,
                new Intent("com.google.pixel.livewallpaper.action.PICK_LOCATION")
                        .putExtra("EXTRA_PREF_NAME", "config.earth")).setup().get();

        // The no-animation entry only forwards: it starts PlacePickerActivity with the same
        // preference name extra and finishes itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PlacePickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("config.earth", started.getStringExtra("EXTRA_PREF_NAME"));
        assertTrue(entry.isFinishing());
    }
}
