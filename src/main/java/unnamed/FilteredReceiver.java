/*
 * Forwards broadcasts to an IntentHandler, using one caller-given IntentFilter both to register
 * and to check each action again before forwarding; a null filter makes start do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class FilteredReceiver extends BaseReceiver {

    private final IntentHandler listener;
    private final IntentFilter filter;

    public FilteredReceiver(Context context, IntentHandler listener, IntentFilter filter) {
        super(context);

        this.listener = listener;
        this.filter = filter;
    }

    @Override
    protected boolean isAvailable() {
        // Always available, so the receiver is enabled from construction.
        return true;
    }

    @Override
    protected void onStop() {
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (listener != null && filter != null) {
            if (filter.hasAction(action)) {
                listener.onIntent(intent);
            }
        }
    }

    @Override
    protected IntentFilter createFilter(boolean dispatch) {
        return filter;
    }

    @Override
    public void start(boolean dispatch) {
        // Without this guard, createFilter would hand a null filter to registerReceiver.
        if (filter != null) {
            super.start(dispatch);
        }
    }
}
