/*
 * Reports to a HoverListener whether the phone is in any call state other than idle, asking
 * TelephonyManager directly on each phone-state broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

public class PhoneReceiver extends BaseReceiver {

    private final HoverListener listener;

    public PhoneReceiver(Context context, HoverListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        dispatchCallState();
    }

    @Override
    protected IntentFilter createFilter(boolean sticky) {
        return new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
    }

    private void dispatchCallState() {

        TelephonyManager manager = (TelephonyManager)context
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (manager == null || listener == null) {
            return;
        }

        // Ringing and an active call both give true; only idle gives false. The listener is called
        // on every broadcast, whether or not the state changed.
        boolean isOffhook = manager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        listener.onHoverChanged(isOffhook);
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected void onStop() {}
}
