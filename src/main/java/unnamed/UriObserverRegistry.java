/*
 * Keeps static registry entries keyed by Uri, each holding a ContentObserver and the
 * ContentResolver it was registered with. clearAll, synchronized on the class, unregisters every
 * observer before emptying the map, so no entry is left behind after a reset.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.util.ArrayMap;

import java.util.Map;

/** Registry of ContentResolver observers, keyed by Uri. */
public final class UriObserverRegistry {
    private static final Map<Uri, UriObserverRegistry> instances = new ArrayMap<>();
    private static final String[] projection = {"key", "value"};
    private ContentObserver observer;
    private ContentResolver contentResolver;

    static synchronized void clearAll() {
        for (UriObserverRegistry instance : instances.values()) {
            instance.contentResolver.unregisterContentObserver(instance.observer);
        }
        instances.clear();
    }
}
