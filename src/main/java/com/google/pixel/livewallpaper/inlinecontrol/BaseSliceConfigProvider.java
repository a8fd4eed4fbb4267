/*
 * Serves a slice of color chips built from settings in a shared-preferences store whose key each
 * subclass supplies. onCreateSliceProvider opens the store, registers a change listener and loads
 * the fields once. After that, every preference change reloads the store, re-reads the fields
 * through restoreConfig and notifies observers of getUri() so the slice is bound again.
 * onBindSlice reads the shared fields colorIndex, sliceTitle and sliceReservedSpaces to build a
 * header and one grid row from getColorOptions().
 */
package com.google.pixel.livewallpaper.inlinecontrol;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;

import com.google.pixel.livewallpaper.Constants;
import com.google.pixel.livewallpaper.common.R;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

/** Base slice provider configuration. */
public abstract class BaseSliceConfigProvider extends SliceProvider {
  /**
   * Default for sliceReservedSpaces, which is passed through to ColorChipsRowBuilder.create.
   */
  private static final int RESERVED_SPACES = 5;

  private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;

  protected CustomizedSharedPreferences preferences;
  protected String customLocationName;
  protected String currentLocationName;
  protected boolean useCurrentLocation;
  protected int sliceReservedSpaces = RESERVED_SPACES;
  protected Context context;
  protected int colorIndex;
  /**
   * String resource id used both as the header title and as the title given to the chip row.
   */
  protected int sliceTitle = R.string.color_chips_title;

  public BaseSliceConfigProvider() {
    // SliceProvider treats these as auto-grant permissions: callers holding BIND_WALLPAPER get
    // slice access without an explicit grant.
    super(Manifest.permission.BIND_WALLPAPER);
  }

  @Override
  public boolean onCreateSliceProvider() {
    context = getContext();

    // Must run before the listener is registered and before the first load, since both use
    // preferences.
    preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());

    sharedPreferenceListener =
        new SharedPreferences.OnSharedPreferenceChangeListener() {
          @Override
          public void onSharedPreferenceChanged(
              SharedPreferences sharedPreferences, String key) {
            // Reloads from storage first so restoreConfig reads the new values, then notifies so
            // the host rebinds with them.
            preferences.load(true);
            restoreConfig();
            updateSliceCurrentlySet();
          }
        };

    preferences.register(sharedPreferenceListener);

    // Initial read; the listener only fires on later changes, so without this the fields would
    // keep their Java defaults until the first change.
    preferences.load(true);
    restoreConfig();

    return true;
  }

  private void updateSliceCurrentlySet() {
    // A null observer argument means every observer registered on getUri() is notified, which
    // makes the slice host call onBindSlice again.
    context.getContentResolver().notifyChange(getUri(), null);
  }

  @Override
  public Slice onBindSlice(Uri sliceUri) {
    // No options means no slice to show, so null is returned before any builder is created.
    if (getColorOptions() == null) {
      return null;
    }

    String title = context.getString(sliceTitle);

    // INFINITY means the content never expires; it is refreshed only through notifyChange.
    ListBuilder builder = new ListBuilder(context, sliceUri, ListBuilder.INFINITY);

    GridRowBuilder rowBuilder =
        ColorChipsRowBuilder.create(
            context,
            getColorOptions(),
            colorIndex,
            title,
            sliceReservedSpaces,
            sliceUri.toString());

    builder
        .setHeader(new ListBuilder.HeaderBuilder().setTitle(title))
        .addGridRow(rowBuilder);

    return builder.build();
  }

  private void restoreConfig() {
    // Current location is the default. A custom location is kept only when both stored coordinates
    // differ from Constants.OUT_RANGE_LNGLAT. Example: USE_CURRENT_LOCATION is false but
    // LOCATION_LATITUDE was never written, so lat equals the sentinel, useCurrentLocation is
    // forced back to true and customLocationName keeps whatever it held before.
    useCurrentLocation = preferences.getBoolean("USE_CURRENT_LOCATION", true);
    currentLocationName = preferences.getString("CURRENT_LOC_NAME", "");
    if (!useCurrentLocation) {
      float lng = preferences.getFloat("LOCATION_LONGITUDE", Constants.OUT_RANGE_LNGLAT);
      float lat = preferences.getFloat("LOCATION_LATITUDE", Constants.OUT_RANGE_LNGLAT);

      if (lng == Constants.OUT_RANGE_LNGLAT || lat == Constants.OUT_RANGE_LNGLAT) {
        useCurrentLocation = true;
      } else {
        customLocationName = preferences.getString("LOCATION_NAME", "");
      }
    }
    // With no stored value, index 0 marks the first chip as selected.
    colorIndex = preferences.getInt("COlOR_INDEX", 0);
  }

  protected String getDisplayLocationName() {
    // Reloads before reading, so the name is current even if the listener has not fired yet; this
    // also overwrites the shared fields.
    preferences.load(true);
    restoreConfig();
    if (!useCurrentLocation) {
      return customLocationName;
    }
    return currentLocationName;
  }

  protected abstract Uri getUri();

  protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

  protected abstract String getSharedPrefKey();
}
