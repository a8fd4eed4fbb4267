/*
 * Keeps static registry entries keyed by string, each pairing a SharedPreferences with its change
 * listener. clearAll, synchronized on the class, first unregisters every entry's listener and then
 * empties the map.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.ArrayMap;

import java.util.Map;

/** Registry of SharedPreferences change listeners, keyed by string. */
public final class PrefsObserverRegistry {
    private static final Map<String, PrefsObserverRegistry> instances = new ArrayMap<>();
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences prefs;

    static synchronized void clearAll() {
        for (PrefsObserverRegistry instance : instances.values()) {
            instance.prefs.unregisterOnSharedPreferenceChangeListener(instance.listener);
        }
        instances.clear();
    }
}
