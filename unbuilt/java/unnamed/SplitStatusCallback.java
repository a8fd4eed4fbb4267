package unnamed;

import android.os.Bundle;

final class SplitStatusCallback extends SplitInstallCallback {
    @Override
    public final void onStatusCode(int i, Bundle bundle) {
        super.onStatusCode(i, bundle);
        completionSource.setResult(i);
    }

    public SplitStatusCallback(SplitInstallInternal splitInstallInternal, TaskCompletionSource completionSource) {
        super(splitInstallInternal, completionSource);
    }
}
