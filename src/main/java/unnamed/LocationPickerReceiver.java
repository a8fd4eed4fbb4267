/*
 * Turns two broadcast actions into location updates for a single listener. A reset action marks
 * the current location as in use, and a picked action carries longitude and latitude as double
 * extras plus an optional name. One LocationState is kept for the receiver's lifetime, changed in
 * place on each broadcast and passed to the listener. The listener therefore gets the same object
 * every time and must copy any values it keeps.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The listener is given at construction. The same state instance is changed in place and handed to
 * the listener.
 */
public class LocationPickerReceiver extends BroadcastReceiver {
    private static final String ACTION_RESET_TO_CURRENT_LOC =
            "com.google.pixel.livewallpaper.action.RESET_TO_CURRENT_LOC";
    private static final String ACTION_LOCATION_PICKED =
            "com.google.pixel.livewallpaper.action.LOCATION_PICKED";
    private static final String EXTRA_LONGITUDE = "extra_longitude";
    private static final String EXTRA_LATITUDE = "extra_latitude";
    private static final String EXTRA_NAME = "extra_name";

    private final LocationState state = new LocationState();
    private final LocationListener listener;

    public LocationPickerReceiver(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Any action other than these two is ignored, and the listener is not called.
        if (ACTION_RESET_TO_CURRENT_LOC.equals(intent.getAction())) {
            // Only the flag changes, so the previous longitude, latitude and name stay in the
            // state object.
            state.useCurrentLocation = true;
            listener.onLocationChanged(state);
        } else if (ACTION_LOCATION_PICKED.equals(intent.getAction())) {
            // Both coordinates must be present, and if either is missing the broadcast is handled
            // like a reset. getDoubleExtra gives 0 when an extra has another type, and name is
            // null when it is absent.
            if (intent.hasExtra(EXTRA_LONGITUDE) && intent.hasExtra(EXTRA_LATITUDE)) {
                float longitude = (float) intent.getDoubleExtra(EXTRA_LONGITUDE, 0);
                float latitude = (float) intent.getDoubleExtra(EXTRA_LATITUDE, 0);
                String name = intent.getStringExtra(EXTRA_NAME);
                state.useCurrentLocation = false;
                state.longitude = longitude;
                state.latitude = latitude;
                state.name = name;
            } else {
                state.useCurrentLocation = true;
            }
            listener.onLocationChanged(state);
        }
    }

    public interface LocationListener {
        void onLocationChanged(LocationState state);
    }

    public static class LocationState {
        public boolean useCurrentLocation;
        public float longitude;
        public float latitude;
        public String name;
    }
}
