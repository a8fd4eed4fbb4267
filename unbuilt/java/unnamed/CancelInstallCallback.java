/*
 * Resolves a cancel request: when the service reports the cancel, the base class handling runs
 * first, then the task source completes with null.
 */
package unnamed;

import android.os.Bundle;

final class CancelInstallCallback extends SplitInstallCallback {
    @Override
    public final void onCancelInstall(int i, Bundle bundle) {
        super.onCancelInstall(i, bundle);
        completionSource.setResult(null);
    }

    public CancelInstallCallback(SplitInstallInternal splitInstallInternal, TaskCompletionSource completionSource) {
        super(splitInstallInternal, completionSource);
    }
}
