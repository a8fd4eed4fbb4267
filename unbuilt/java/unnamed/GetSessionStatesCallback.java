/*
 * Turns the service's session-state bundles into SplitInstallSessionState objects and completes
 * the task source with them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

final class GetSessionStatesCallback extends SplitInstallCallback {
    @Override
    public final void onGetSessionStates(List list) {
        super.onGetSessionStates(list);
        // Preallocated to the input size; conversion keeps the service's order, and an empty input
        // completes with an empty list.
        ArrayList arrayList = new ArrayList(list.size());
        for (Bundle bundle : (List<Bundle>) list) {
            arrayList.add(SplitInstallSessionState.fromBundle(bundle));
        }
        completionSource.setResult(arrayList);
    }

    public GetSessionStatesCallback(SplitInstallInternal splitInstallInternal, TaskCompletionSource completionSource) {
        super(splitInstallInternal, completionSource);
    }
}
