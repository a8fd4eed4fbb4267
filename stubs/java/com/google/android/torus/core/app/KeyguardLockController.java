// Stand-in for Torus's KeyguardLockController (com.google.android.torus, not published): reads the
// keyguard state from KeyguardManager and tells the listener when it changes (polled through
// updateLockState, and on screen-off and user-present broadcasts while started).
package com.google.android.torus.core.app;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class KeyguardLockController {
    public interface LockStateListener {
        void onLockStateChanged(boolean isLocked);
    }

    private final Context context;
    private final LockStateListener listener;
    private final KeyguardManager keyguardManager;
    private boolean locked;
    private boolean started;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLockState();
        }
    };

    public KeyguardLockController(Context context, LockStateListener listener) {
        this.context = context;
        this.listener = listener;
        keyguardManager = context.getSystemService(KeyguardManager.class);
        locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public boolean getLocked() {
        return locked;
    }

    public void start() {
        if (started) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        started = true;
        updateLockState();
    }

    public void stop() {
        if (started) {
            context.unregisterReceiver(receiver);
            started = false;
        }
    }

    public void updateLockState() {
        boolean now = keyguardManager != null && keyguardManager.isKeyguardLocked();
        if (now != locked) {
            locked = now;
            listener.onLockStateChanged(now);
        }
    }
}
