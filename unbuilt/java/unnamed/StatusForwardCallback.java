/*
 * A callback that completes its LogEventCall with the status delivered through binder code 1,
 * onStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusForwardCallback extends ClearcutLoggerCallbacks {

    final LogEventCall task;

    public StatusForwardCallback(LogEventCall task) {
        super();
        this.task = task;
    }

    @Override
    public final void onStatus(Status status) {
        this.task.setResult(status);
    }
}
