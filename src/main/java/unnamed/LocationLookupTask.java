package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

/** Names the place at (longitude, latitude) with the Geocoder and gives the name to the renderer. */
final class LocationLookupTask extends AsyncTask<Float, Void, String> {
    private final WallpaperColorExtractorBase owner;

    LocationLookupTask(WallpaperColorExtractorBase owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(Float... coordinates) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(owner.context).getFromLocation(coordinates[1], coordinates[0], 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            return address.getLocality() != null ? address.getLocality() : address.getCountryName();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String name) {
        if (name != null) {
            owner.currentLocationName = name;
        }
    }
}
