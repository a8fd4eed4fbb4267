/*
 * Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager
 * (androidx.localbroadcastmanager), which is not fetched here: broadcasts inside the process.
 * sendBroadcast matches the intent against the registered filters and delivers it to each matching
 * receiver on the main thread, after the call returns.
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

public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        appContext = context;
        mainHandler = new Handler(context.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            // A new manager is made whenever the application context differs. The library keeps
            // its first instance for the life of the process.
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            registrations.removeIf(registration -> registration.receiver == receiver);
        }
    }

    /** Queues the intent for every matching receiver; false when none matches. */
    public boolean sendBroadcast(Intent intent) {
        final List<BroadcastReceiver> receivers = matching(intent);
        if (receivers.isEmpty()) {
            return false;
        }
        mainHandler.post(() -> deliver(receivers, intent));
        return true;
    }

    private void deliver(List<BroadcastReceiver> receivers, Intent intent) {
        for (BroadcastReceiver receiver : receivers) {
            synchronized (registrations) {
                if (registrations.stream().noneMatch(registration -> registration.receiver == receiver)) {
                    continue; // unregistered while the intent was queued
                }
            }
            // Each receiver gets its own copy of the intent; the library passes the same intent
            // object.
            receiver.onReceive(appContext, new Intent(intent));
        }
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        List<BroadcastReceiver> receivers = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                if (registration.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcastManager") >= 0
                        && !receivers.contains(registration.receiver)) {
                    // A receiver registered under two matching filters is delivered to once here.
                    // The library delivers once per matching registration.
                    receivers.add(registration.receiver);
                }
            }
        }
        return receivers;
    }
}
