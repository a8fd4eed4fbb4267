/*
 * Checks that LatLng clamps latitude and wraps longitude when it is built, and that a Parcel round
 * trip through CREATOR gives an equal point.
 */
package com.google.android.gms.maps.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatLngTest {

    @Test
    public void parcelRoundTripKeepsTheWrappedAndClampedPoint() {
        // Latitude 100 clamps to 90; longitude 190 wraps by minus 360 to -170.
        LatLng point = new LatLng(100.0, 190.0);
        assertEquals(90.0, point.latitude, 0.0);
        assertEquals(-170.0, point.longitude, 0.0);

        Parcel parcel = Parcel.obtain();
        point.writeToParcel(parcel, 0);
        // Rewinds the parcel so the read starts at the first written field.
        parcel.setDataPosition(0);
        LatLng read = LatLng.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(point, read);
    }
}
