/*
 * Requests the install session states for this package from the remote service. execute sends only
 * the package name and a GetSessionStatesCallback binder, with no version bundle, unlike the
 * cancel and uninstall requests. The callback converts and delivers the results. On
 * RemoteException the failure is logged and the listener source fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class GetSessionStatesTask extends SplitInstallTask {
    final TaskCompletionSource callback;
    final SplitInstallInternal client;

    public GetSessionStatesTask(SplitInstallInternal client, TaskCompletionSource completionSource, TaskCompletionSource listener) {
        super(completionSource);
        this.callback = listener;
        this.client = client;
    }

    @Override
    protected final void execute() {
        try {
            SplitInstallInternal client = this.client;
            IInterface remoteService = client.client.remoteService;
            String packageName = client.packageName;
            GetSessionStatesCallback callback1 = new GetSessionStatesCallback(client, callback);
            Parcel parcel = ((RemoteServiceProxy) remoteService).obtainParcel();
            parcel.writeString(packageName);
            int unused = ParcelHelper.value;
            parcel.writeStrongBinder(callback1);
            ((RemoteServiceProxy) remoteService).transact(6, parcel);
        } catch (RemoteException e) {
            SplitInstallInternal.logger.logErrorWithCause(e, "getSessionStates");
            callback.setException(new RuntimeException(e));
        }
    }
}
