/*
 * Receiver that acts on only the first broadcast it gets: it unregisters itself from the stored
 * application context and then passes the result of PackageCertificates.submitAsync(work,
 * executor) to future.e.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

final class OneShotReceiver extends BroadcastReceiver {
    final AtomicBoolean fired;
    final Context appContext;
    final dvn future;
    final dub work;
    final Executor executor;

    public OneShotReceiver(AtomicBoolean atomicBoolean, Context context, dvn future, dub work, Executor executor) {
        this.fired = atomicBoolean;
        this.appContext = context;
        this.future = future;
        this.work = work;
        this.executor = executor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets exactly one delivery proceed, even when broadcasts arrive repeatedly
        // or on different threads.
        if (this.fired.compareAndSet(false, true)) {
            // Unregistering comes before submitting, so the work is started only after the
            // receiver is taken out of ReceiverRegistry.
            ReceiverRegistry.unregister(this.appContext, this);
            this.future.e(PackageCertificates.submitAsync(this.work, this.executor));
        }
    }
}
