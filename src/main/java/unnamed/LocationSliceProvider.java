/*
 * Serves a slice whose grid row is built from the getLocations() options, and keeps its fields in
 * step with a preferences store. onCreateSliceProvider opens the store, registers a change
 * listener and reads the values once. Each later change reads them again and notifies the slice
 * Uri. refreshLocation chooses between the current-location name and a saved name, and
 * getLocationName returns the chosen one. onBindSlice builds a header plus one grid row marked
 * with the stored chip index. Subclasses supply the store name, the chip list and the Uri to
 * notify.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.GridRowBuilder;
import androidx.slice.builders.ListBuilder;

import com.google.pixel.livewallpaper.Constants;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

/**
 * Slice that offers location choices, backed by a CustomizedSharedPreferences named by
 * getCurrentLocationName().
 */
public abstract class LocationSliceProvider extends SliceProvider {

    /**
     * Chip index read from the store, 0 when the key is absent, and passed as the selected chip
     * when binding.
     */
    protected int currentIndex;
    protected String currentLocationName;
    protected int titleRes = R.string.color_chips_title;
    protected Context context;
    /**
     * Updated only when a saved location has both coordinates. Otherwise it keeps its earlier
     * value, which is null before the first such read.
     */
    protected String savedLocationName;
    protected CustomizedSharedPreferences locationStore;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    /**
     * Passed unchanged to ColorChipsRowBuilder.create; this class makes no other use of it.
     */
    protected int refreshInterval = 5;
    protected boolean useCurrentLocation;

    public LocationSliceProvider() {
        // The BIND_WALLPAPER permission string is handed to the SliceProvider constructor.
        super(Manifest.permission.BIND_WALLPAPER);
    }

    protected abstract String getCurrentLocationName();

    protected abstract ColorOption[] getLocations();

    protected abstract Uri getLocationUri();

    protected final String getLocationName() {
        // load(true) runs before refreshLocation, so the fields are read again after it instead of
        // using the values cached at the last change.
        locationStore.load(true);
        refreshLocation();
        return useCurrentLocation ? currentLocationName : savedLocationName;
    }

    @Override
    public final boolean onCreateSliceProvider() {
        context = getContext();
        // getLocationName and refreshLocation both rely on locationStore. Calling them before
        // onCreateSliceProvider finds it null.
        locationStore = new CustomizedSharedPreferences(context, getCurrentLocationName());

        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly. Order is reload, then refresh, then notify, so the slice rebinds with
        // current values.
        prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                locationStore.load(true);
                refreshLocation();
                context.getContentResolver().notifyChange(getLocationUri(), null);
            }
        };
        locationStore.register(prefListener);
        locationStore.load(true);

        refreshLocation();
        // Returning true reports that the provider started.
        return true;
    }

    public final void refreshLocation() {
        // With these defaults, a fresh store uses the current location with an empty name.
        useCurrentLocation = locationStore.getBoolean("USE_CURRENT_LOCATION", true);
        currentLocationName = locationStore.getString("CURRENT_LOC_NAME", "");
        if (!this.useCurrentLocation) {
            float lon = locationStore.getFloat("LOCATION_LONGITUDE", Constants.OUT_RANGE_LNGLAT);
            float lat = locationStore.getFloat("LOCATION_LATITUDE", Constants.OUT_RANGE_LNGLAT);
            // -1000 marks a location that was never stored
            if (lon == Constants.OUT_RANGE_LNGLAT || lat == Constants.OUT_RANGE_LNGLAT) {
                useCurrentLocation = true;
            } else {
                savedLocationName = locationStore.getString("LOCATION_NAME", "");
            }
        }

        // Read whichever location branch ran above; a missing key gives chip 0.
        currentIndex = locationStore.getInt("COlOR_INDEX", 0);
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        // A null chip list yields no slice. The row below uses the result of a second
        // getLocations() call, so both calls should return the same array.
        if (getLocations() == null) {
            return null;
        } else {
            String title = this.context.getString(this.titleRes);
            // ListBuilder.INFINITY marks the slice content as never expiring.
            ListBuilder listBuilder = new ListBuilder(this.context, sliceUri, ListBuilder.INFINITY);
            GridRowBuilder row = ColorChipsRowBuilder.create(this.context, getLocations(), this.currentIndex, title, this.refreshInterval, sliceUri.toString());
            ListBuilder.HeaderBuilder header = new ListBuilder.HeaderBuilder();
            // The same resolved string serves as the header title and as the row title passed to
            // the builder.
            header.setTitle(title);
            listBuilder.setHeader(header);
            listBuilder.addGridRow(row);
            return listBuilder.build();
        }
    }
}
