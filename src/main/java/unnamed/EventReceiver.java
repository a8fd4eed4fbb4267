/*
 * Receiver that forwards each broadcast with a non-null action to its owning BroadcastWatcher2's
 * onAction, passing the action string along.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EventReceiver extends BroadcastReceiver {
    final BroadcastWatcher2 owner;

    public EventReceiver(BroadcastWatcher2 watcher) {
        owner = watcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        owner.onAction(context, intent, intent.getAction());
    }
}
