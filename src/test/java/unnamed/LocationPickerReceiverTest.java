/*
 * Calls onReceive directly with a LOCATION_PICKED intent that carries Lisbon's coordinates and
 * name, then with a RESET_TO_CURRENT_LOC intent. The listener must hear the picked place first and
 * then the switch back to the current location.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationPickerReceiverTest {

    @Test
    public void aPickedPlaceThenAResetReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // The listener records "current" when useCurrentLocation is set and the name otherwise, so
        // the list shows both the order and the kind of each state.
        LocationPickerReceiver receiver =
                new LocationPickerReceiver(state -> heard.add(state.useCurrentLocation ? "current" : state.name));

        receiver.onReceive(app, new Intent("com.google.pixel.livewallpaper.action.LOCATION_PICKED")
                .putExtra("extra_latitude", 38.7223).putExtra("extra_longitude", -9.1393)
                .putExtra("extra_name", "Lisbon"));
        receiver.onReceive(app, new Intent("com.google.pixel.livewallpaper.action.RESET_TO_CURRENT_LOC"));

        assertEquals(List.of("Lisbon", "current"), heard);
    }
}
