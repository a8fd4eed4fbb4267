/*
 * Owns a DownloadStateReceiver and registers it with LocalBroadcastManager for the action
 * DOWNLOAD_STATE_ plus a suffix the caller gives. Only in-process broadcasts sent for that suffix
 * reach the DownloadActivity. register and unregister are synchronized and check the registered
 * flag, so repeated calls of either one do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.pixel.livewallpaper.split.DownloadActivity;

public final class DownloadStateRegistration {
    final DownloadActivity activity;
    private final LocalBroadcastManager broadcastManager;
    private final String actionSuffix;
    private final BroadcastReceiver stateReceiver;
    /**
     * Set and cleared by the synchronized register and unregister methods shown here.
     */
    boolean registered;

    public DownloadStateRegistration(DownloadActivity activity, Context context, String actionSuffix) {
        this.activity = activity;
        this.stateReceiver = new DownloadStateReceiver(this);
        this.actionSuffix = actionSuffix;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        this.registered = false;
    }

    public final synchronized void register() {
        if (!this.registered) {
            // String.valueOf turns a null suffix into "null" instead of letting concat throw
            // NullPointerException.
            String val = String.valueOf(actionSuffix);
            IntentFilter filter = new IntentFilter("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_".concat(val));
            broadcastManager.registerReceiver(this.stateReceiver, filter);
            this.registered = true;
        }
    }

    public final synchronized void unregister() {
        if (registered) {
            broadcastManager.unregisterReceiver(stateReceiver);
            registered = false;
        }
    }
}
