package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers the services' broadcast receivers with the export flag that newer platforms require.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // System broadcasts such as screen on/off reach only exported receivers.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
