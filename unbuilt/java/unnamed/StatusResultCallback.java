/*
 * A callback that hands the status received through binder code 8, onResult, to its
 * TaskResultHolder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends ClearcutLoggerCallbacks {

    final TaskResultHolder resultHolder;

    public StatusResultCallback(TaskResultHolder rH) {
        super();
        this.resultHolder = rH;
    }

    @Override
    public final void onResult(Status status) {
        this.resultHolder.setStatus(status);
    }
}
