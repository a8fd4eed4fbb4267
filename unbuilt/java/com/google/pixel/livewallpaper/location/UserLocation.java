package com.google.pixel.livewallpaper.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.permissions.LocationPermissions;
import com.google.pixel.livewallpaper.permissions.PermissionsListener;

/** Provides user location to update animation status. */
public class UserLocation implements PermissionsListener {

  private static final long REQUEST_PERIOD_TIME_MILLIS = 60l * 60l * 1000l; // 1 hour.
  /**
   * Vector2 holds x as longitude and y as latitude throughout this class.
   */
  private static final Vector2 FALLBACK_LOCATION = new Vector2(-118.44038f, 34.00830f); // Los Angeles.

  private static final String USER_LOCATION = "USER_LOCATION";
  private static final String PREF_LAST_LNG = "PREF_LAST_LNG";
  private static final String PREF_LAST_LAT = "PREF_LAST_LAT";

  private final LocationManager locationManager;
  private final Context context;
  private final LocationPermissions locationPermissions;

  /**
   * After construction this is only ever set to true; nothing here clears it.
   */
  private boolean permissionsAccepted = false;

  private long lastLocationObtainedTimeMillis = 0;

  public UserLocation(Context context){
    this.context = context;
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    locationPermissions = new LocationPermissions(context, this);

    permissionsAccepted = locationPermissions.arePermissionsGranted();
  }

  @Override
  public void onPermissionsAccepted(String id) {
    // Only the "location" id counts.
    if (id.equals("location")) {
      permissionsAccepted = true;
    }
  }

  /**
   * Provides the last known location.
   *
   * Every hour (REQUEST_PERIOD_TIME_MILLIS), the method makes a new query to get the user location.
   *
   * @return the last known location.
   */
  public Vector2 getLastKnownLocation(){
    Vector2 resJoystickCenter = null;

    // Queries at most once per 3,600,000 ms of elapsed realtime, which keeps counting in deep
    // sleep and ignores wall-clock changes.
    if (permissionsAccepted && SystemClock.elapsedRealtime() - lastLocationObtainedTimeMillis >= REQUEST_PERIOD_TIME_MILLIS) {
      resJoystickCenter = getFineLocation();
      // Stamped on each query whatever its result, so a failed query also waits a full period.
      lastLocationObtainedTimeMillis = SystemClock.elapsedRealtime();
    }
    // Order is fresh fix, then saved value, then fallback, so the method never returns null.
    if(resJoystickCenter == null){
      resJoystickCenter = getLastSavedLocation();
    }
    // The constant is copied so callers may change the returned vector freely.
    if(resJoystickCenter == null){
      // Last resort when neither a fresh nor a saved location is available.
      resJoystickCenter = new Vector2(FALLBACK_LOCATION);
    }

    return resJoystickCenter;
  }

  /**
   * Requests location permission once.
   *
   * @param isPreview whether the wallpaper is shown in preview.
   */
  public void resume(boolean isPreview) {
    // Asks only in preview, only once, and only while access is not granted.
    if (!(locationPermissions.arePermissionsGranted()) && !(locationPermissions.werePermissionsAsked()) && isPreview) {
      locationPermissions.requestPermissions();
    }
  }

  /**
   * Unsubscribe receiver.
   */
  public void dispose(){
    locationPermissions.dispose();
  }

  /**
   * Tells if permissions are granted.
   *
   * @return true if they are granted.
   */
  public boolean arePermissionsGranted(){
    return permissionsAccepted;
  }

  /**
   * Queries location manager for last known location.
   *
   * Location is saved in shared preferences.
   *
   * @return New location.
   */
  private Vector2 getFineLocation(){
    Location coarseLocation = null;

    if (permissionsAccepted) {
      // PASSIVE_PROVIDER returns a fix cached from other requests without starting a new one, and
      // may return null.
      coarseLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
    }

    if (coarseLocation != null) {
      Vector2 resJoystickCenter =
          new Vector2((float) coarseLocation.getLongitude(), (float) coarseLocation.getLatitude());
      // y is latitude and x longitude, matching the (lat, lng) parameter order.
      saveLatestLocation(resJoystickCenter.y, resJoystickCenter.x);

      return resJoystickCenter;
    }

    return null;
  }

  /**
   * Gets last known location from shared preferences.
   *
   * @return Last known location.
   */
  private Vector2 getLastSavedLocation(){
    SharedPreferences sp = getSharedPreferences();

    float longitude = sp.getFloat(PREF_LAST_LNG, -1000.0f);
    float latitude = sp.getFloat(PREF_LAST_LAT, -1000.0f);

    // -1000 lies outside any valid longitude or latitude, so it marks a value never saved.
    if (longitude != -1000.0f && latitude != -1000.0f) {
      return new Vector2(longitude, latitude);
    }

    return null;
  }

  /**
   * Saves location in shared preferences to retrieve in case of update failure.
   *
   * @param lat Latitude
   * @param lng Longitude
   */
  private void saveLatestLocation(float lat, float lng){
    SharedPreferences sp = getSharedPreferences();

    SharedPreferences.Editor spe = sp.edit();
    spe.putFloat(PREF_LAST_LAT, lat);
    spe.putFloat(PREF_LAST_LNG, lng);
    // apply writes in the background; a read right after still sees the new values in memory.
    spe.apply();
  }

  private SharedPreferences getSharedPreferences(){
    // Device-protected storage is readable before the user's first unlock, so the saved location
    // works in direct boot.
    final Context deviceContext = context.createDeviceProtectedStorageContext();
    return deviceContext.getSharedPreferences(USER_LOCATION, Context.MODE_PRIVATE);
  }

}
