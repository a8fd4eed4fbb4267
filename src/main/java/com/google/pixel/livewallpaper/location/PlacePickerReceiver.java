/*
 * Listens for two broadcasts, reset-to-current-location and location-picked, and reports the
 * result to a Callback. Registration happens in the constructor. The same PlaceInfo instance is
 * updated and passed on each time, so a callback that keeps the reference sees later changes. A
 * reset only flips useCurrentLocation and leaves the earlier coordinates and name in place.
 */
package com.google.pixel.livewallpaper.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Receiver for the place picker. */
public class PlacePickerReceiver extends BroadcastReceiver {

  /**
   * Broadcasts are delivered only from senders holding this permission.
   */
  private static final String PLACEPICKER_PERMISSION =
      "com.google.pixel.livewallpaper.permission.RECEIVE_PLACE_PICKER_RESULT";

  private final Context mContext;
  private final PlaceInfo mPlaceInfo;
  private final Callback mCallback;

  /** Data holder for place picker. */
  public static class PlaceInfo {
    public boolean useCurrentLocation;
    public float latitude;
    public float longitude;
    public String locationName;
  }

  public PlacePickerReceiver(Context context, Callback callback) {
    mContext = context;
    mCallback = callback;

    // Starts in current-location mode until a pick arrives.
    mPlaceInfo = new PlaceInfo();
    mPlaceInfo.useCurrentLocation = true;

    IntentFilter filter = new IntentFilter();
    filter.addAction("com.google.pixel.livewallpaper.action.RESET_TO_CURRENT_LOC");
    filter.addAction("com.google.pixel.livewallpaper.action.LOCATION_PICKED");
    // The receiver is active as soon as it is constructed. The null handler means onReceive runs
    // on the main thread.
    context.registerReceiver(this, filter, PLACEPICKER_PERMISSION, null);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    if ("com.google.pixel.livewallpaper.action.RESET_TO_CURRENT_LOC".equals(intent.getAction())) {
      mPlaceInfo.useCurrentLocation = true;
      mCallback.onPlaceUpdated(mPlaceInfo);
    } else if ("com.google.pixel.livewallpaper.action.LOCATION_PICKED".equals(intent.getAction())) {
      // Both coordinates are required, otherwise the pick is treated like a reset. The name is
      // optional, and getStringExtra gives null when it is absent.
      if (intent.hasExtra("extra_longitude")
          && intent.hasExtra("extra_latitude")) {
        // Coordinates must be sent as double extras; a value sent as a float reads back as the 0
        // default. The cast narrows each value to float.
        float longitude = (float) intent.getDoubleExtra("extra_longitude", 0);
        float latitude = (float) intent.getDoubleExtra("extra_latitude", 0);
        String place_name = intent.getStringExtra("extra_name");

        mPlaceInfo.useCurrentLocation = false;
        mPlaceInfo.longitude = longitude;
        mPlaceInfo.latitude = latitude;
        mPlaceInfo.locationName = place_name;
      } else {
        mPlaceInfo.useCurrentLocation = true;
      }
      // Runs for a valid pick and for an incomplete one alike.
      mCallback.onPlaceUpdated(mPlaceInfo);
    }
  }

  /** Callback to implement in order to know when place picker is updated. */
  public interface Callback {
    public void onPlaceUpdated(PlaceInfo place);
  }
}
