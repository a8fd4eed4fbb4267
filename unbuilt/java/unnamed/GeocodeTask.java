package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings("unchecked")
final class GeocodeTask extends AsyncTask<Float, Void, String> {

    /**
     * A weak reference, so a pending lookup does not keep the engine alive.
     */
    private final WeakReference activityRef;

   public GeocodeTask(final EarthWallpaperEngine activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    protected final String doInBackground(final Float... args) {
        try {
            final EarthWallpaperEngine owner = (EarthWallpaperEngine) activityRef.get();
            if(owner==null) return null;
            // args[0] is the longitude and args[1] the latitude; getFromLocation takes latitude
            // first. I/O errors and out-of-range coordinates end in null.
            final List<Address> addresses = new Geocoder(owner.context).getFromLocation(args[1], args[0], 1);
            if(!addresses.isEmpty()) {
                final Address firstAddress = addresses.get(0);
                // Falls back from locality to sub-admin area, then admin area, then country, which
                // may itself be null.
                if (firstAddress.getLocality() != null) return firstAddress.getLocality();
                else if (firstAddress.getSubAdminArea() != null) return firstAddress.getSubAdminArea();
                else if (firstAddress.getAdminArea() != null) return firstAddress.getAdminArea();
                else return firstAddress.getCountryName();
            }
        } catch (final IOException | IllegalArgumentException ignore) {}
        return null;
    }

    @Override
    protected final void onPostExecute(final String result) {
        // A null or empty result leaves the stored name unchanged.
        if(!TextUtils.isEmpty(result)) {
            EarthWallpaperEngine owner = (EarthWallpaperEngine) activityRef.get();
            if(owner != null) {
                CustomizedSharedPreferences preferences = owner.preferences;
                owner.locationName = result;
                // The name is kept in memory and saved under CURRENT_LOC_NAME.
                preferences.load(true);
                preferences.putString("CURRENT_LOC_NAME", result);
                preferences.save(true);
            }
        }
    }
}
