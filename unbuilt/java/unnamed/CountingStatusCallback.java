/*
 * A callback for binder code 9: onCounted lowers the shared active count, then completes its
 * LogEventCall with the received status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class CountingStatusCallback extends ClearcutLoggerCallbacks {

    final LogEventCall task;

    public CountingStatusCallback(LogEventCall task) {
        super();
        this.task = task;
    }

    @Override
    public final void onCounted(Status status) {
        ClearcutLogEventApi.activeCount.decrementAndGet();
        this.task.setResult(status);
    }
}
