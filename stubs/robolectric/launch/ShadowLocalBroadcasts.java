/*
 * The host's record of the app's in-process broadcasts (test build): a shadow of the LocalBroadcastManager stand-in
 * that keeps each intent the app sends, in order, then sends it as the stand-in does. SystemReport prints them.
 */
package launch;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

@Implements(LocalBroadcastManager.class)
public class ShadowLocalBroadcasts {
    static final List<Intent> sent = new ArrayList<>();

    @RealObject
    private LocalBroadcastManager manager;

    @Implementation
    public boolean sendBroadcast(Intent intent) {
        synchronized (sent) {
            sent.add(new Intent(intent));
        }
        return Reflector.reflector(ManagerReflector.class, manager).sendBroadcast(intent);
    }

    @Resetter
    public static void reset() {
        synchronized (sent) {
            sent.clear();
        }
    }

    @ForType(LocalBroadcastManager.class)
    interface ManagerReflector {
        @Direct
        boolean sendBroadcast(Intent intent);
    }
}
