package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.Constants;

/**
 * The device's location for the scenes that follow it. x is the longitude and y the latitude. While
 * active it listens to the location providers; each fix is kept in preferences, so a later start
 * begins where the last one ended. Before any fix it is Los Angeles.
 */
public final class SettingsStore implements LocationListener {
    private static final String PREFS = "USER_LOCATION";
    private static final String PREF_LAST_LNG = "PREF_LAST_LNG";
    private static final String PREF_LAST_LAT = "PREF_LAST_LAT";

    /** Whether the location permission is granted, as last checked. */
    public boolean status;

    private final Context context;
    private final LocationManager locationManager;
    private final SharedPreferences prefs;
    private final Vector2 location = new Vector2(-118.44038f, 34.0083f);
    private boolean listening;

    public SettingsStore(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        float lng = prefs.getFloat(PREF_LAST_LNG, Constants.OUT_RANGE_LNGLAT);
        float lat = prefs.getFloat(PREF_LAST_LAT, Constants.OUT_RANGE_LNGLAT);
        if (lng != Constants.OUT_RANGE_LNGLAT && lat != Constants.OUT_RANGE_LNGLAT) {
            location.set(lng, lat);
        }
        refresh(false);
    }

    /** The latest location known, fresh from the providers when they have one. */
    public synchronized Vector2 getLocation() {
        readLastKnown();
        return new Vector2(location);
    }

    /** The location as last stored, without asking the providers. */
    public synchronized Vector2 getLastLocation() {
        return new Vector2(location);
    }

    /** Shown: listen to the providers; hidden: stop listening. */
    public synchronized void setActive(boolean active) {
        if (active) {
            refresh(false);
            if (status && !listening && locationManager != null) {
                for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, 60_000L, 1000.0f, this, Looper.getMainLooper());
                    }
                }
                listening = true;
            }
        } else if (listening) {
            locationManager.removeUpdates(this);
            listening = false;
        }
    }

    /** Checks the permission again and takes the providers' last fix. */
    public synchronized void refresh(boolean preview) {
        status = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        readLastKnown();
    }

    public synchronized void release() {
        setActive(false);
    }

    private void readLastKnown() {
        if (!status || locationManager == null) {
            return;
        }
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location last;
            try {
                last = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best != null) {
            store(best);
        }
    }

    private void store(Location fix) {
        location.set((float) fix.getLongitude(), (float) fix.getLatitude());
        prefs.edit().putFloat(PREF_LAST_LNG, location.x).putFloat(PREF_LAST_LAT, location.y).apply();
    }

    @Override
    public synchronized void onLocationChanged(Location fix) {
        store(fix);
    }
}
