package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.slice.Slice;

/**
 * Slice that offers location choices, backed by a PreferenceStore named by
 * getCurrentLocationName().
 */
public abstract class LocationSliceProvider extends SliceProvider {

    protected int currentIndex;
    protected String currentLocationName;
    protected int titleRes = 2131951717;
    protected Context context;
    protected String savedLocationName;
    protected PreferenceStore locationStore;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    protected int refreshInterval = 5;
    protected boolean useCurrentLocation;

    public LocationSliceProvider() {
        super("android.permission.BIND_WALLPAPER");
    }

    protected abstract String getCurrentLocationName();

    protected abstract ColorOption[] getLocations();

    protected abstract Uri getLocationUri();

    /**
     * Reloads the store on every call. It returns the current-location name when that mode is on,
     * and the saved name otherwise.
     */
    protected final String getLocationName() {
        locationStore.reload(true);
        refreshLocation();
        return useCurrentLocation ? currentLocationName : savedLocationName;
    }

    @Override
    public final boolean onCreateSliceProvider() {
        context = getContext();
        locationStore = new PreferenceStore(context, getCurrentLocationName());

        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly.
        prefListener = new PreferenceChangeListener(this, 0);
        locationStore.preferences.registerOnSharedPreferenceChangeListener(prefListener);
        locationStore.reload(true);

        refreshLocation();
        return true;
    }

    /**
     * If either coordinate equals -1000, current-location mode is forced on. In that case
     * savedLocationName keeps its previous value.
     */
    public final void refreshLocation() {
        useCurrentLocation = locationStore.getBoolean("USE_CURRENT_LOCATION");
        currentLocationName = locationStore.getString("CURRENT_LOC_NAME");
        if (!this.useCurrentLocation) {
            float lon = locationStore.getFloat("LOCATION_LONGITUDE");
            float lat = locationStore.getFloat("LOCATION_LATITUDE");
            // -1000 marks a location that was never stored
            if (lon == -1000.0f || lat == -1000.0f) {
                useCurrentLocation = true;
            } else {
                savedLocationName = locationStore.getString("LOCATION_NAME");
            }
        }

        currentIndex = locationStore.getSelectedIndex();
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        // Returns no slice when there are no location options.
        if (getLocations() == null) {
            return null;
        } else {
            String title = this.context.getString(this.titleRes);
            SliceActionBuilder listBuilder = new SliceActionBuilder(this.context, sliceUri);
            // The row shows the locations with the current index marked. refreshInterval and the
            // URI string are passed through.
            SliceBuilder row = MathUtils2.buildOptionRow(this.context, getLocations(), this.currentIndex, title, this.refreshInterval, sliceUri.toString());
            ShiftParams header = new ShiftParams(0);
            header.title = title;
            listBuilder.f(header);
            listBuilder.d(row);
            return listBuilder.a();
        }
    }
}
