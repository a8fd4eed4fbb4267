/*
 * Server-side Binder base that routes incoming transactions. Framework codes go to Binder itself,
 * and user codes have their interface token checked. The rest go to one static interceptor shared
 * by every stub, or to onUnknownTransact when none is set.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    private static TransactInterceptor interceptor;

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean onReservedTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are handled by Binder itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token differs from this stub's descriptor;
        // returning false lets onTransact continue dispatch.
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (onReservedTransact(code, data, reply, flags)) {
            return true;
        }
        // Copied to a local so the null check and the call see the same interceptor even if the
        // static field changes.
        TransactInterceptor transactInterceptor = interceptor;
        if (transactInterceptor == null) {
            return onUnknownTransact(code, data, reply, flags);
        }
        return transactInterceptor.intercept(this, code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean onUnknownTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
