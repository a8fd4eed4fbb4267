/*
 * Forwards the colour int carried by each new-notification broadcast to an IntSetter as its level.
 * As a BroadcastWatcher2 it overrides the register and unregister hooks to go through
 * LocalBroadcastManager, so only broadcasts sent within this process reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Hands the colour of each new notification to the scene. The app's notification receiver
 * re-sends it in-process, so this listens on the LocalBroadcastManager.
 */
public final class ColorReceiver extends BroadcastWatcher2 {
    private final IntSetter listener;

    public ColorReceiver(Context context, IntSetter listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final IntentFilter createFilter(boolean notify) {
        // The notify flag is ignored; the same single-action filter is built on every call.
        return new IntentFilter("com.google.pixel.livewallpaper.NEW_NOTIFICATION");
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        // A missing colour extra reports 0.
        listener.setLevel(intent.getIntExtra("notification_color", 0));
    }

    @Override
    protected final void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    @Override
    protected final void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    protected final void onActivate() {
    }

    /**
     * Support is reported unconditionally, and onActivate above has nothing to do.
     */
    @Override
    protected final boolean isSupported() {
        return true;
    }
}
