/*
 * Keeps at most one static instance pairing a Context with a ContentObserver. reset unregisters
 * the observer only when the instance, its context and its observer are all non-null, then always
 * drops the instance.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

final class ResolverObserverHolder {
    private static ResolverObserverHolder instance;
    private ContentObserver observer;
    private Context context;

    static synchronized void reset() {
        if (instance != null && instance.context != null && instance.observer != null) {
            instance.context.getContentResolver().unregisterContentObserver(instance.observer);
        }
        instance = null;
    }
}
