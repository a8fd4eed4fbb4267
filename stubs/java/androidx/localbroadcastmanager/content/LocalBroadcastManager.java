/*
 * Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (androidx isn't served):
 * broadcasts inside this process only. sendBroadcast queues the intent and delivers it on the main
 * looper to every receiver whose filter matches it; sendBroadcastSync delivers it at once.
 */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocalBroadcastManager {
    private static final Map<Context, LocalBroadcastManager> instances = new WeakHashMap<>();

    private final Context appContext;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (instances) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            LocalBroadcastManager manager = instances.get(app);
            if (manager == null) {
                manager = new LocalBroadcastManager(app);
                instances.put(app, manager);
            }
            return manager;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(new Object[] {receiver, filter});
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.removeIf(entry -> entry[0] == receiver);
        }
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> found = new ArrayList<>();
        synchronized (receivers) {
            for (Object[] entry : receivers) {
                IntentFilter filter = (IntentFilter) entry[1];
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    found.add((BroadcastReceiver) entry[0]);
                }
            }
        }
        return found;
    }

    /** Returns whether any receiver matched; they get the intent on the main looper. */
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> found = matching(intent);
        for (BroadcastReceiver receiver : found) {
            main.post(() -> receiver.onReceive(appContext, intent));
        }
        return !found.isEmpty();
    }

    public void sendBroadcastSync(Intent intent) {
        for (BroadcastReceiver receiver : matching(intent)) {
            receiver.onReceive(appContext, intent);
        }
    }
}
