package com.google.android.torus.core.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Relays {@link Intent#ACTION_USER_PRESENT} to a {@link KeyguardLockController}, flipping its
 * locked flag to false.
 *
 * @see KeyguardLockController
 */
public final class UserPresentReceiver extends BroadcastReceiver {

    final KeyguardLockController monitor;

    public UserPresentReceiver(KeyguardLockController monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so only the user-present broadcast clears the locked state.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            // setLocked skips the callback when the monitor already reports unlocked.
            monitor.setLocked(false);
        }
    }
}
