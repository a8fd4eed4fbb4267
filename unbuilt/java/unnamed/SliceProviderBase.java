/*
 * Answers slice requests with a titled grid of color chips, built from the color options of a
 * subclass and the selected color index in a named preferences store. Preferences are loaded at
 * creation and again on every change, after which the slice URI is notified so that bound hosts
 * request a new slice. Subclasses supply the preferences name, the color options and the slice
 * URI.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import androidx.slice.SliceProvider;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.slice.Slice;

public abstract class SliceProviderBase extends SliceProvider {
  /**
   * Title resource for the header and the chip row; subclasses may replace it.
   */
  protected int titleResId = R.string.color_chips_title;
  protected Context context;
  protected CustomizedSharedPreferences prefs;
  protected boolean useCurrentLocation;
  protected String locationName;
  protected String currentLocationName;
  protected int colorIndex;
  /**
   * Passed to buildColorChips as its item limit.
   */
  protected int maxItems = 5;

  private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

  public SliceProviderBase() {
    // Callers that hold the wallpaper-binding permission get slice access automatically.
    super("android.permission.BIND_WALLPAPER");
  }

  protected abstract String getPrefsName();

  @Override
  public boolean onCreateSliceProvider() {
    context = getContext();
    // getPrefsName is called here, so subclasses must return a usable name by the time the
    // provider is created.
    prefs = new CustomizedSharedPreferences(context, getPrefsName());
    preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
      @Override
      public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The store is reloaded before it is read, so loadPreferences sees the changed value; the
        // listener's own prefs argument is not used.
        SliceProviderBase.this.prefs.reload(true);
        loadPreferences();
        notifySliceChanged();
      }
    };
    // The listener is registered before the first load, so a change made during startup still
    // causes a refresh.
    prefs.registerListener(preferenceListener);
    prefs.reload(true);
    loadPreferences();
    return true;
  }

  private void notifySliceChanged() {
    context.getContentResolver().notifyChange(getSliceUri(), null);
  }

  @Override
  public Slice onBindSlice(Uri sliceUri) {
    // Without options there is no slice, and null is returned before anything is built.
    if (getColorOptions() == null) {
      return null;
    }

    String title = context.getString(titleResId);

    ListBuilder sliceBuilder;
    // INFINITY keeps the slice content from being treated as stale.
    sliceBuilder = new ListBuilder(context, sliceUri, ListBuilder.INFINITY);

    GridRowBuilder colorSliceItem;
    colorSliceItem = WallpaperConstants
        .buildColorChips(context, getColorOptions(), colorIndex, title, maxItems,
            sliceUri.toString());

    // The same title heads the list and is passed into the chip row.
    sliceBuilder.setHeader(new ListBuilder.HeaderBuilder().setTitle(title)).addGridRow(colorSliceItem);

    return sliceBuilder.build();
  }

  private void loadPreferences() {
    useCurrentLocation = prefs.getBoolean("USE_CURRENT_LOCATION", true);
    currentLocationName = prefs.getString("CURRENT_LOC_NAME", "");
    // Falls back to the current location unless both stored coordinates differ from the -1000
    // default; longitude 12.5 with latitude still at -1000 falls back and leaves locationName
    // unchanged.
    if (!useCurrentLocation) {
      float longitude = prefs.getFloat("LOCATION_LONGITUDE", -1000.0f);
      float latitude = prefs.getFloat("LOCATION_LATITUDE", -1000.0f);
      if (longitude != -1000.0f && latitude != -1000.0f) {
        locationName = prefs.getString("LOCATION_NAME", "");
      } else {
        useCurrentLocation = true;
      }
    }
    // Reads the key exactly as it is spelled, with DEFAULT_COLOR_INDEX when the key is absent.
    colorIndex = prefs.getInt("COlOR_INDEX",
        WallpaperConstants.DEFAULT_COLOR_INDEX);
  }
  /**
   * Reloads and rereads on every call, returning currentLocationName whenever the current location
   * is used or the coordinates are missing.
   */
  protected String getLocationName() {
    prefs.reload(true);
    loadPreferences();
    return useCurrentLocation ? currentLocationName : locationName;
  }

  protected abstract WallpaperConstants.ColorOption[] getColorOptions();

  protected abstract Uri getSliceUri();
}
