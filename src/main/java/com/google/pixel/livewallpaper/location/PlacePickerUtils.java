/*
 * Reads place settings from a content provider rooted at PLACE_PICKER_URI and watches it for
 * changes. getUri builds the URI for one preference name, and registerObserver watches that exact
 * URI. getPlaceInfo turns the current cursor row into a PlaceInfo.
 */
package com.google.pixel.livewallpaper.location;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

/** Helper class to read from the place picker content provider. */
public class PlacePickerUtils {

  static final String PLACE_PICKER_URI = "content://com.google.pixel.livewallpaper.placepicker";

  static final String[] COLUMNS = {
    "USE_CURRENT_LOCATION", "LOCATION_LONGITUDE", "LOCATION_LATITUDE", "LOCATION_NAME"
  };

  /**
   * The cursor must already sit on a row. Math.max maps a missing column (index -1) to column 0,
   * so a missing LOCATION_NAME column reads column 0 as text. useCurrentLocation is true only for
   * the value 1. When it is true, the coordinates stay 0 and the name stays null.
   */
  public static PlacePickerReceiver.PlaceInfo getPlaceInfo(Cursor cursor) {
    PlacePickerReceiver.PlaceInfo placeInfo = new PlacePickerReceiver.PlaceInfo();
    placeInfo.useCurrentLocation =
        cursor.getInt(Math.max(cursor.getColumnIndex(COLUMNS[0]), 0)) == 1;
    if (!placeInfo.useCurrentLocation) {
      placeInfo.longitude = cursor.getFloat(Math.max(cursor.getColumnIndex(COLUMNS[1]), 0));
      placeInfo.latitude = cursor.getFloat(Math.max(cursor.getColumnIndex(COLUMNS[2]), 0));
      placeInfo.locationName = cursor.getString(Math.max(cursor.getColumnIndex(COLUMNS[3]), 0));
    }
    return placeInfo;
  }

  public static Uri getUri(String mPrefName) {
    // Appends '/' and the preference name to PLACE_PICKER_URI, giving the same URI that
    // registerObserver watches.
    return Uri.parse(PLACE_PICKER_URI + '/' + mPrefName);
  }

  public static void registerObserver(
      Context context, String prefName, ContentObserver observer) {
    // The false flag means only changes to this exact URI reach the observer; changes to URIs
    // below it do not.
    context
        .getContentResolver()
        .registerContentObserver(PlacePickerUtils.getUri(prefName), false, observer);
  }

  public static void unregisterObserver(Context context, ContentObserver observer) {
    context.getContentResolver().unregisterContentObserver(observer);
  }
}
