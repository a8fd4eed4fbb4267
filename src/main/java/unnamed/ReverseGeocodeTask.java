/*
 * Background task that reverse-geocodes a longitude and latitude pair into a place name and stores
 * it on the owner. doInBackground asks the platform Geocoder for one address and returns the first
 * non-null of locality, sub-admin area, admin area and country name. onPostExecute runs on the
 * main thread and writes a non-empty name to owner.currentLocationName and the CURRENT_LOC_NAME
 * preference. The owner is held weakly, and a collected owner makes either step do nothing.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

final class ReverseGeocodeTask extends AsyncTask {
    /**
     * Weak reference, so a pending lookup does not keep the owner reachable.
     */
    private final WeakReference ownerRef;

    public ReverseGeocodeTask(WallpaperColorExtractorBase owner) {
        super();
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The task expects a Float array with longitude at index 0 and latitude at index 1.
        Float[] coordinates = (Float[])params;

        try {
            WallpaperColorExtractorBase owner = (WallpaperColorExtractorBase)this.ownerRef.get();
            if (owner == null) {
                return null;
            }

            Geocoder geocoder = new Geocoder(owner.context);
            double latitude = coordinates[1].floatValue();
            double longitude = coordinates[0].floatValue();
            List addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = (Address) addresses.get(0);
                if (address.getLocality() != null) {
                    return address.getLocality();
                }
                if (address.getSubAdminArea() != null) {
                    return address.getSubAdminArea();
                }
                if (address.getAdminArea() != null) {
                    return address.getAdminArea();
                }
                // Country name is the last fallback and can itself be null, which onPostExecute
                // then ignores.
                return address.getCountryName();
            }
        } catch (IOException exception) {
        } catch (IllegalArgumentException exception) {
        }

        // Geocoder I/O failures and out-of-range coordinates end here as null, the same as finding
        // no address.
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        String locationName = (String)result;
        if (!TextUtils.isEmpty(locationName)) {
            WallpaperColorExtractorBase owner =
                (WallpaperColorExtractorBase)this.ownerRef.get();
            if (owner != null) {
                // The in-memory field and the stored preference are updated together, then saved.
                owner.currentLocationName = locationName;
                CustomizedSharedPreferences prefs = owner.prefs;
                prefs.putString("CURRENT_LOC_NAME", locationName);
                prefs.save(true);
            }
        }

    }
}
