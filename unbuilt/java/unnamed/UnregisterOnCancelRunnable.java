/*
 * Runnable that unregisters the receiver from context once the future has been cancelled, using
 * the unregistered flag so this happens at most once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnregisterOnCancelRunnable implements Runnable {
    public final dvn future;
    public final AtomicBoolean unregistered;
    public final Context context;
    public final BroadcastReceiver receiver;

    public UnregisterOnCancelRunnable(dvn future, AtomicBoolean unregistered, Context context, BroadcastReceiver receiver) {
        this.future = future;
        this.unregistered = unregistered;
        this.context = context;
        this.receiver = receiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int state = ReceiverRegistry.state;
        // Unregister the receiver once if the pending future was cancelled.
        if (this.future.isCancelled() && this.unregistered.compareAndSet(false, true)) {
            // If the future is not cancelled the flag stays false, so a later run after
            // cancellation can still unregister.
            ReceiverRegistry.unregister(this.context, this.receiver);
        }
    }
}
