/*
 * Maps between the place picker content provider and PlaceState: buildUri names the content URI
 * for a preference key, the observer helpers watch that exact URI, and fromCursor reads the
 * PROJECTION columns from the cursor's current row.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

public final class PlacePickerContract {

  /**
   * Same names as the ContentValues keys written by PlaceAdapter.saveLocation.
   */
  public static final String[] PROJECTION = {"USE_CURRENT_LOCATION", "LOCATION_LONGITUDE", "LOCATION_LATITUDE", "LOCATION_NAME",};

  /**
   * The cursor must already be positioned on a row, since every value is read from its current
   * position.
   */
  public static PlaceState fromCursor(Cursor cursor) {
    PlaceState state = new PlaceState();
    String[] projection;
    int index;
    boolean useCurrentLocation;
    projection = PROJECTION;
    index = cursor.getColumnIndex(projection[0]);
    // A column missing from the cursor reports -1, which is clamped to 0, so the first column is
    // read instead.
    index = Math.max(index, 0);
    if (cursor.getInt(index) == 1) {
      useCurrentLocation = true;
    } else {
      useCurrentLocation = false;
    }
    state.useCurrentLocation = useCurrentLocation;

    // When the current location is used, longitude, latitude and name keep their defaults of 0, 0
    // and null.
    if (!useCurrentLocation) {
      index = cursor.getColumnIndex(projection[1]);
      index = Math.max(index, 0);
      state.longitude = cursor.getFloat(index);

      index = cursor.getColumnIndex(projection[2]);
      index = Math.max(index, 0);
      state.latitude = cursor.getFloat(index);

      index = cursor.getColumnIndex(projection[3]);
      index = Math.max(index, 0);
      state.name = cursor.getString(index);
    }

    return state;
  }

  public static Uri buildUri(String pref) {
    return Uri.parse("content://com.google.pixel.livewallpaper.placepicker/".concat(String.valueOf(pref)));
  }

  public static void registerObserver(Context context, String pref, ContentObserver observer) {
    context.getContentResolver()
        .registerContentObserver(buildUri(pref), false, observer);
  }

  public static void unregisterObserver(Context context, ContentObserver observer) {
    context.getContentResolver()
        .unregisterContentObserver(observer);
  }
}
