/*
 * Resolves a deferred uninstall request: the base class handling runs first, then the task source
 * completes with null.
 */
package unnamed;

import android.os.Bundle;

final class DeferredUninstallCallback extends SplitInstallCallback {
    @Override
    public final void onDeferredUninstall(Bundle bundle) {
        super.onDeferredUninstall(bundle);
        completionSource.setResult(null);
    }

    public DeferredUninstallCallback(SplitInstallInternal splitInstallInternal, TaskCompletionSource completionSource) {
        super(splitInstallInternal, completionSource);
    }
}
