/*
 * Checks where SettingsStore.getLocation gets its answer. With no permission and no fix it gives
 * Los Angeles, as (longitude, latitude). With coarse permission and a network fix at 46.8, 8.2 it
 * gives (8.2, 46.8). With the permission denied again, a later store still gives that earlier fix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void theDevicesFixIsKeptForTheNextStartAndLosAngelesComesBeforeAny() {
        Application app = RuntimeEnvironment.getApplication();
        // The Vector2 is x = longitude, y = latitude, the reverse of the usual "lat, long" order.
        assertEquals(new Vector2(-118.44038f, 34.0083f), new SettingsStore(app).getLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(46.8);
        fix.setLongitude(8.2);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        assertEquals(new Vector2(8.2f, 46.8f), new SettingsStore(app).getLocation());

        // Without the permission the providers are not asked; the stored fix stands.
        fix.setLatitude(0.0);
        // The provider's fix now has latitude 0. If it were still read, the result would be (8.2,
        // 0) instead of (8.2, 46.8).
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(new Vector2(8.2f, 46.8f), new SettingsStore(app).getLocation());
    }
}
