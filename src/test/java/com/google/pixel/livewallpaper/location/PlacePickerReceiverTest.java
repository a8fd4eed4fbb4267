/*
 * Checks that a place chosen in the picker reaches the wallpaper. The test grants the app the
 * receive permission and builds a PlacePickerReceiver whose callback appends each PlaceInfo to a
 * list. It then sends the picked-location broadcast with latitude, longitude and name extras, and
 * runs the main looper before reading the list.
 */
package com.google.pixel.livewallpaper.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A wallpaper hears the place picked for it. */
@RunWith(RobolectricTestRunner.class)
public class PlacePickerReceiverTest {

    @Test
    public void pickedPlaceReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.pixel.livewallpaper.permission.RECEIVE_PLACE_PICKER_RESULT");
        List<PlacePickerReceiver.PlaceInfo> places = new ArrayList<>();
        // The receiver instance is not kept; constructing it is the only step the test takes
        // before the broadcast is sent.
        new PlacePickerReceiver(app, places::add);

        app.sendBroadcast(new Intent("com.google.pixel.livewallpaper.action.LOCATION_PICKED")
                .putExtra("extra_latitude", 38.7223).putExtra("extra_longitude", -9.1393)
                .putExtra("extra_name", "Lisbon"));
        // Robolectric delivers broadcasts through the main looper, so without this idle the
        // receiver has not run yet and the list is still empty.
        ShadowLooper.idleMainLooper();

        assertEquals(1, places.size());
        assertFalse(places.get(0).useCurrentLocation);
        assertEquals("Lisbon", places.get(0).locationName);
        // The longitude goes in as a double extra and is compared within 1e-4, so rounding to
        // float does not fail the check.
        assertEquals(-9.1393f, places.get(0).longitude, 1e-4f);
    }
}
