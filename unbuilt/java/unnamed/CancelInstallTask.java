/*
 * Sends a cancel request for one install session to the remote service. execute writes the package
 * name, session id, a version bundle and a CancelInstallCallback binder into a parcel and
 * transacts it. The reply later resolves the listener source through that callback. If the
 * transaction throws RemoteException, the error is logged with the session id and the listener
 * source fails instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class CancelInstallTask extends SplitInstallTask {
    final int sessionId;
    final TaskCompletionSource callback;
    final SplitInstallInternal client;

    public CancelInstallTask(SplitInstallInternal client, TaskCompletionSource completionSource, int sessionId, TaskCompletionSource listener) {
        super(completionSource);
        this.sessionId = sessionId;
        this.callback = listener;
        this.client = client;
    }

    @Override
    protected final void execute() {
        try {
            SplitInstallInternal client = this.client;
            IInterface remoteService = client.client.remoteService;
            String packageName = client.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = SplitInstallInternal.createVersionBundle();
            CancelInstallCallback callback1 = new CancelInstallCallback(client, callback);
            // Parcel fields are read back in write order, so this string, int, bundle, binder
            // sequence must match what the service expects.
            Parcel parcel = ((RemoteServiceProxy) remoteService).obtainParcel();
            parcel.writeString(packageName);
            parcel.writeInt(sessionId);
            ParcelHelper.writeBundle(parcel, bundle);
            parcel.writeStrongBinder(callback1);
            ((RemoteServiceProxy) remoteService).transact(4, parcel);
        } catch (RemoteException e) {
            Object[] arguments = new Object[1];
            int i = this.sessionId;
            MultiTypeHolder logger = SplitInstallInternal.logger;
            arguments[0] = i;
            logger.logErrorWithCause(e, "cancelInstall(%d)", arguments);
            callback.setException(new RuntimeException(e));
        }
    }
}
