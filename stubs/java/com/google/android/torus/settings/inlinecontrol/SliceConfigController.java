// Stand-in for Torus's SliceConfigController (com.google.android.torus, not published): while
// started, hands the broadcasts matching its filter (sent by the wallpaper's settings slice) to the
// listener.
package com.google.android.torus.settings.inlinecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class SliceConfigController {
    public interface SliceConfigListener {
        void onSliceConfig(Intent intent);
    }

    private final Context context;
    private final IntentFilter filter;
    private final SliceConfigListener listener;
    private boolean started;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            listener.onSliceConfig(intent);
        }
    };

    public SliceConfigController(Context context, IntentFilter filter, SliceConfigListener listener) {
        this.context = context;
        this.filter = filter;
        this.listener = listener;
    }

    /** exported: whether other apps (the system UI showing the slice) may send the broadcasts. */
    public void start(boolean exported) {
        if (!started) {
            context.registerReceiver(receiver, filter,
                    exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            started = true;
        }
    }

    public void stop() {
        if (started) {
            context.unregisterReceiver(receiver);
            started = false;
        }
    }
}
