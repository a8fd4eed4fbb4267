/*
 * Builds a DelightSliceProvider and writes a saved place into the "config.delight" preferences it
 * reads. With both coordinates stored, getLocationName gives the saved name, "Lisbon". Once the
 * longitude is -1000 it gives the current location's name, "Here".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.pixel.livewallpaper.delight.provider.DelightSliceProvider;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationSliceProviderTest {

    @Test
    public void aSavedPlaceNeedsBothCoordinates() {
        // The authority is taken from the provider's content URI, so the provider is registered
        // under the same authority the app uses.
        LocationSliceProvider provider = Robolectric.setupContentProvider(DelightSliceProvider.class,
                Uri.parse("content://com.google.pixel.livewallpaper.delight.provider/delight").getAuthority());
        CustomizedSharedPreferences prefs =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.delight");
        prefs.putBoolean("USE_CURRENT_LOCATION", false);
        prefs.putString("CURRENT_LOC_NAME", "Here");
        prefs.putString("LOCATION_NAME", "Lisbon");
        prefs.putFloat("LOCATION_LATITUDE", 38.7f);
        prefs.putFloat("LOCATION_LONGITUDE", -9.1f);
        // save(true) is called before each read, so the provider sees the values just written.
        prefs.save(true);
        assertEquals("Lisbon", provider.getLocationName());

        // A coordinate never stored (-1000) falls back to the current location.
        prefs.putFloat("LOCATION_LONGITUDE", -1000f);
        prefs.save(true);
        // Only the longitude changed, yet the name falls back, so one missing coordinate is enough
        // to drop the saved place.
        assertEquals("Here", provider.getLocationName());
    }
}
