/*
 * Asks the remote service to uninstall the given modules later. execute converts the names into
 * bundles and writes them with the package name, a version bundle and a DeferredUninstallCallback
 * binder, then transacts. The callback resolves the listener source on reply. A RemoteException is
 * logged with the module list and fails the listener source.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

final class DeferredUninstallTask extends SplitInstallTask {
    final List moduleNames;
    final TaskCompletionSource callback;
    final SplitInstallInternal client;

    public DeferredUninstallTask(SplitInstallInternal client, TaskCompletionSource completionSource, List modules, TaskCompletionSource listener) {
        super(completionSource);
        this.moduleNames = modules;
        this.callback = listener;
        this.client = client;
    }

    @Override
    protected final void execute() {
        try {
            SplitInstallInternal client = this.client;
            IInterface remoteService = client.client.remoteService;
            String packageName = client.packageName;
            // Each name becomes one Bundle under module_name, so an empty list sends an empty
            // typed list; a non-String name throws ClassCastException.
            ArrayList list = SplitInstallInternal.toBundleList(moduleNames);
            Bundle bundle = SplitInstallInternal.createVersionBundle();
            DeferredUninstallCallback callback1 = new DeferredUninstallCallback(client, callback);
            Parcel parcel = ((RemoteServiceProxy) remoteService).obtainParcel();
            parcel.writeString(packageName);
            parcel.writeTypedList(list);
            ParcelHelper.writeBundle(parcel, bundle);
            parcel.writeStrongBinder(callback1);
            ((RemoteServiceProxy) remoteService).transact(7, parcel);
        } catch (RemoteException e) {
            Object[] arguments = {moduleNames};
            SplitInstallInternal.logger.logErrorWithCause(e, "deferredUninstall(%s)", arguments);
            callback.setException(new RuntimeException(e));
        }
    }
}
