/*
 * Content provider over a saved place choice kept in a named CustomizedSharedPreferences store;
 * the URI's first path segment selects the store. query returns one row of the four
 * PlacePickerContract columns, and update writes a PlaceState into the store, saves it and
 * notifies observers of the URI. Delete, insert and getType throw UnsupportedOperationException.
 */
package com.google.pixel.livewallpaper.location;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.pixel.livewallpaper.Constants;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import unnamed.PlacePickerContract;
import unnamed.PlaceState;

public class PlacePickerProvider extends ContentProvider {
  public PlacePickerProvider() {
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Delete is not supported.");
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException("GetType is not supported.");
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Insert is not supported.");
  }

  @Override
  public final boolean onCreate() {
    return true;
  }

  /**
   * The URI needs at least one path segment or get(0) throws; projection, selection and sort
   * arguments are ignored.
   */
  @Override
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    Object[] values = new Object[4];
    String storeName = uri.getPathSegments().get(0);
    Context context = this.getContext();
    String[] columns;
    // The contract's column names double as the preference keys below, and the row values must
    // follow that same order.
    MatrixCursor cursor = new MatrixCursor(columns = PlacePickerContract.PROJECTION);
    CustomizedSharedPreferences store = new CustomizedSharedPreferences(context, storeName);
    store.load(true);

    // Missing keys give use-current-location on (stored as 1, since a cursor has no boolean type)
    // and out-of-range coordinates, so a never-written store reads as using the current location.
    values[0] = store.getBoolean(columns[0], true) ? 1 : 0;
    values[1] = store.getFloat(columns[1], Constants.OUT_RANGE_LNGLAT);
    values[2] = store.getFloat(columns[2], Constants.OUT_RANGE_LNGLAT);
    values[3] = store.getString(columns[3], null);
    cursor.addRow(values);

    return cursor;
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    String storeName = uri.getPathSegments().get(0);
    PlaceState state = new PlaceState();
    boolean useCurrentLocation;
    // Each absent key falls back: use-current-location true, both coordinates
    // Constants.OUT_RANGE_LNGLAT, name null.
    if (values.containsKey("USE_CURRENT_LOCATION")) {
      useCurrentLocation = values.getAsBoolean("USE_CURRENT_LOCATION");
    } else {
      useCurrentLocation = true;
    }

    state.useCurrentLocation = useCurrentLocation;
    float coordinate;
    if (values.containsKey("LOCATION_LONGITUDE")) {
      coordinate = values.getAsFloat("LOCATION_LONGITUDE");
    } else {
      coordinate = Constants.OUT_RANGE_LNGLAT;
    }

    state.longitude = coordinate;
    if (values.containsKey("LOCATION_LATITUDE")) {
      coordinate = values.getAsFloat("LOCATION_LATITUDE");
    } else {
      coordinate = Constants.OUT_RANGE_LNGLAT;
    }

    state.latitude = coordinate;
    String name;
    if (values.containsKey("LOCATION_NAME")) {
      name = values.getAsString("LOCATION_NAME");
    } else {
      name = null;
    }

    state.name = name;
    CustomizedSharedPreferences store = new CustomizedSharedPreferences(this.getContext(), storeName);
    store.load(true);
    // Example: USE_CURRENT_LOCATION false, longitude 2.35, latitude 48.85 and name "Paris" store
    // all four; an update lacking USE_CURRENT_LOCATION counts as true and removes the three place
    // keys.
    store.putBoolean("USE_CURRENT_LOCATION", state.useCurrentLocation);
    if (state.useCurrentLocation) {
      store.remove("LOCATION_NAME");
      store.remove("LOCATION_LONGITUDE");
      store.remove("LOCATION_LATITUDE");
    } else {
      store.putFloat("LOCATION_LONGITUDE", state.longitude);
      store.putFloat("LOCATION_LATITUDE", state.latitude);
      store.putString("LOCATION_NAME", state.name);
    }

    // Saved before notifyChange, so observers that query again read the new values.
    store.save(true);
    this.getContext().getContentResolver().notifyChange(uri, null);
    // Reports 0 rows whatever was written.
    return 0;
  }
}
