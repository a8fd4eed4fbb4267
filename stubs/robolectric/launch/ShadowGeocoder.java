/*
 * Stands in for the phone's geocoding service (test build): a reverse lookup answers with the places of the app's own
 * time-zone table (sundial's Timezones: a city per zone, with its coordinates) nearest to the point, nearest first;
 * each address has the city as its locality and the zone's region (e.g. "America") as its admin area.
 */
package launch;

import android.location.Address;
import android.location.Geocoder;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig.Location;
import com.torvatec.wallpapers20.sundial.core.Timezones;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("latitude or longitude out of range: " + latitude + ", " + longitude);
        }
        List<Location> places = new ArrayList<>(places().values());
        places.removeIf(place -> place.timezoneId.indexOf('/') < 0);
        places.sort(Comparator.comparingDouble(place -> distance(latitude, longitude, place.lat, place.lng)));
        List<Address> addresses = new ArrayList<>();
        for (Location place : places.subList(0, Math.min(maxResults, places.size()))) {
            String id = place.timezoneId;
            Address address = new Address(Locale.getDefault());
            address.setLocality(id.substring(id.lastIndexOf('/') + 1).replace('_', ' '));
            address.setAdminArea(id.substring(0, id.indexOf('/')));
            address.setLatitude(place.lat);
            address.setLongitude(place.lng);
            addresses.add(address);
        }
        return addresses;
    }

    /** The table's rows by zone id (it is built on first use). */
    @SuppressWarnings("unchecked")
    private static Map<String, Location> places() {
        Timezones.getLocation();
        try {
            Field rows = Timezones.class.getDeclaredField("locations");
            rows.setAccessible(true);
            return (Map<String, Location>) rows.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The angle between two points of the globe, in radians. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double c = Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl);
        return Math.acos(Math.max(-1, Math.min(1, c)));
    }
}
