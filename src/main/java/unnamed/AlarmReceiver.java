/*
 * Turns alarm broadcasts into one boolean for a VisibilityListener. Dismiss, snooze and
 * next-alarm-changed actions share one filter, and onAction maps each to true or false. The result
 * is forwarded unless no listener was given.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.AlarmClock;

/**
 * Responsible for notification of alarm snooze.
 *
 */
public class AlarmReceiver extends BaseReceiver {

    private final VisibilityListener listener;

    public AlarmReceiver(Context context,
                         VisibilityListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onAction(Context context, Intent intent, final String action) {
        // A change of the next alarm reports whether an alarm is set; dismiss reports false and
        // snooze reports true.
        boolean snooze = AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED.equals(action)
                ? ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                        .getNextAlarmClock() != null
                : action.equals(AlarmClock.ACTION_SNOOZE_ALARM);
        // Every matching broadcast is forwarded, even when the value equals the previous one,
        // because no last state is kept.
        dispatchSnooze(snooze);
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        // Dismiss and snooze come from the alarm clock, while the next-alarm action comes from
        // AlarmManager; all three must be in the filter for onAction to see them.
        IntentFilter intents = new IntentFilter(AlarmClock.ACTION_DISMISS_ALARM);
        intents.addAction(AlarmClock.ACTION_SNOOZE_ALARM);
        intents.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);

        return intents;
    }

    private void dispatchSnooze(final boolean visible) {
        if (listener == null) {
            return;
        }

        listener.onVisibilityChanged(visible);
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {}
}
