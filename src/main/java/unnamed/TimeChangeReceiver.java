/*
 * Tells a TimeListener the current wall-clock time in milliseconds whenever the system clock or
 * time zone is changed, and optionally once on start. It keeps no previous value, so every
 * matching broadcast reaches the listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class TimeChangeReceiver extends BaseReceiver {
    private static final String TAG = TimeChangeReceiver.class.toString();

    private final TimeListener listener;

    public TimeChangeReceiver(Context context, TimeListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        if (action.equals(Intent.ACTION_TIME_CHANGED) || action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
            dispatchTime(System.currentTimeMillis(), true);
        }
    }

    @Override
    protected IntentFilter createFilter(boolean dispatch) {
        // With dispatch true, start reports the time at registration; with false it only
        // registers.
        dispatchTime(System.currentTimeMillis(), dispatch);

        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return filter;
    }

    private void dispatchTime(long time, boolean notify) {
        if (listener != null && notify) {
            listener.onTimeChanged(time);
        }
    }
}
