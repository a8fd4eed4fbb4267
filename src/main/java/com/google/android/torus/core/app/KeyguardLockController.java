package com.google.android.torus.core.app;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tracks whether the device keyguard (lockscreen) is showing, exposing the result through the
 * {@link #locked} flag and reporting changes through a {@link LockStateListener} callback.
 *
 * @see UserPresentReceiver
 * @see KeyguardManager
 */
public final class KeyguardLockController {
    public interface LockStateListener {
        void onLockStateChanged(boolean isLocked);
    }

    private final Context context;
    private final LockStateListener callback;
    /**
     * Volatile, so readers on any thread see the latest write from setLocked.
     */
    public volatile boolean locked;
    private final UserPresentReceiver receiver;
    private final IntentFilter filter;
    private boolean registered;
    private final KeyguardManager keyguardManager;

    public KeyguardLockController(Context context, LockStateListener callback) {
        this.context = context;
        this.callback = callback;
        this.receiver = new UserPresentReceiver(this);
        this.filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            // Initial state is taken without notifying the callback.
            locked = keyguardManager.isKeyguardLocked();
        }
    }

    public final void setLocked(boolean locked) {
        // Repeated values are dropped, so the callback fires only on an actual change.
        if (this.locked == locked) return;
        this.locked = locked;
        callback.onLockStateChanged(locked);
    }

    public final void register() {
        // RECEIVER_EXPORTED is passed only on API 33 and later; older releases use the flagless
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    public final void unregister() {
        // The flag prevents a second unregister, because unregistering a receiver that is not
        // registered throws.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /**
     * Re-reads the keyguard and reports any change through setLocked. This does nothing when the
     * keyguard service was unavailable at construction.
     */
    public final void syncWithKeyguard() {
        KeyguardManager keyguardManager = this.keyguardManager;
        if (keyguardManager != null) {
            setLocked(keyguardManager.isKeyguardLocked());
        }
    }

}
