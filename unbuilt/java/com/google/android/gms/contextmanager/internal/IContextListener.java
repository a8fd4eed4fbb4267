/*
 * Defines a one-method Binder callback that delivers context data across processes. A caller gets
 * an IContextListener from a binder through Stub.asInterface: the local object when in-process, or
 * a Proxy otherwise. The Proxy writes the interface token and the ContextData into a parcel and
 * sends transaction 1. The receiving Stub's dispatchTransaction reads the ContextData back and
 * calls the implementation's onReceiveContextData, so both sides must agree on the descriptor
 * string and on code 1.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.contextmanager.ContextData;

public interface IContextListener extends IInterface {
    void onReceiveContextData(ContextData contextData) throws RemoteException;

    public static abstract class Stub extends BaseStub implements IContextListener {
        private static final String DESCRIPTOR = "com.google.android.gms.contextmanager.internal.IContextListener";
        static final int TRANSACTION_onReceiveContextData = 1;

        public static class Proxy extends BaseProxy implements IContextListener {
            Proxy(IBinder remote) {
                super(remote, Stub.DESCRIPTOR);
            }

            @Override
            public void onReceiveContextData(ContextData contextData) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, contextData);
                // The literal 1 must stay equal to TRANSACTION_onReceiveContextData; otherwise the
                // Stub's switch falls to default and the call is reported as not handled.
                transactAndReadExceptionReturnVoid(1, recycleAndWrite);
            }
        }

        public static IContextListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A binder in the same process yields the implementing object itself, so calls skip
            // parceling, while any other binder is wrapped in a Proxy.
            return queryLocalInterface instanceof IContextListener ? (IContextListener) queryLocalInterface : new Proxy(binder);
        }

        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onReceiveContextData: {
                    ContextData contextData = Codecs.createParcelable(data, ContextData.CREATOR);
                    enforceNoDataAvail(data);
                    onReceiveContextData(contextData);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return false;
            }
        }
    }
}
