/*
 * Reads a location from a content provider row and watches a provider URI for changes.
 * readLocation maps one cursor row into a LocationState, using the column names in
 * LOCATION_COLUMNS. getLocationUri builds the URI that registerObserver watches.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import unnamed.LocationPickerReceiver.LocationState;

public class LocationProvider {
    public static final String[] LOCATION_COLUMNS = new String[]{
            "USE_CURRENT_LOCATION",
            "LOCATION_LONGITUDE",
            "LOCATION_LATITUDE",
            "LOCATION_NAME"
    };

    /**
     * Reads the row the cursor is currently on, so the caller must position it first. Only a
     * USE_CURRENT_LOCATION value of 1 counts as true. In that case the other columns are not read,
     * and longitude, latitude and name keep their defaults of 0, 0 and null.
     */
    public static LocationState readLocation(Cursor cursor) {
        LocationState state = new LocationState();
        state.useCurrentLocation =
                cursor.getInt(cursor.getColumnIndex(LOCATION_COLUMNS[0])) == 1;
        if (!state.useCurrentLocation) {
            state.longitude = cursor.getFloat(cursor.getColumnIndex(LOCATION_COLUMNS[1]));
            state.latitude = cursor.getFloat(cursor.getColumnIndex(LOCATION_COLUMNS[2]));
            state.name = cursor.getString(cursor.getColumnIndex(LOCATION_COLUMNS[3]));
        }
        return state;
    }

    public static Uri getLocationUri(String authority) {
        return Uri.parse(new StringBuilder()
                .append(ContentResolver.SCHEME_CONTENT)
                .append("://")
                .append("com.google.pixel.livewallpaper.placepicker")
                .append("/")
                .append(authority)
                .toString());
    }

    public static void registerObserver(Context context, String authority, ContentObserver observer) {
        // Passing false means only changes notified for this exact URI reach the observer, not
        // changes to URIs below it.
        context.getContentResolver().registerContentObserver(getLocationUri(authority), false, observer);
    }

    public static void unregisterObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
