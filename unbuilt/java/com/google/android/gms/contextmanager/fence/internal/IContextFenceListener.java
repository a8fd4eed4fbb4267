/*
 * Defines a binder callback with two calls that each take one parcelable, one for a triggered
 * fence and one for fence state. Stub is the receiving side: asInterface turns an IBinder into a
 * usable listener, and dispatchTransaction decodes incoming parcels by transaction code and calls
 * the matching method. Proxy is the sending side: each method writes the interface token and the
 * parcelable, then transacts with the matching code. Codes 1 and 2 must therefore stay the same on
 * both sides.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public interface IContextFenceListener extends IInterface {
    /**
     * Called when a fence is triggered.
     */
    public void onFenceTriggered(FenceTriggerInfoImpl parcelable) throws RemoteException;

    /**
     * Called to report the state of fences.
     */
    public void onFenceStateChanged(FenceStateImpl parcelable) throws RemoteException;

    /**
     * Stub implementation of IContextFenceListener.
     */
    public abstract class Stub extends BaseStub implements IContextFenceListener {
        /**
         * Both base classes are given this string, so the sender and the receiver must use the
         * same one.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.contextmanager.fence.internal.IContextFenceListener";

        /**
         * Builds a {@link IContextFenceListener} from an {@link IBinder}.
         */
        public static IContextFenceListener asInterface(IBinder obj) {
            // A null binder yields a null listener instead of a proxy.
            if (obj == null) {
                return null;
            }
            // Within one process, queryLocalInterface returns the local Stub so calls go straight
            // to it without parceling; otherwise a Proxy forwards each call across processes.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IContextFenceListener) {
                return (IContextFenceListener) iin;
            } else {
                return new Proxy(obj);
            }
        }

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Proxy sends these codes, and they must match the case labels in dispatchTransaction.
         */
        static final int TRANSACTION_onFenceTriggered = 1;

        static final int TRANSACTION_onFenceStateChanged = 2;

        @Override
        protected boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out, int flag) throws RemoteException {
            // Unrecognised codes return false, reporting the transaction as not handled, and no
            // reply is written.
            switch (transactionCode) {
                case 1:
                    final FenceTriggerInfoImpl params0 = Codecs.createParcelable(in, FenceTriggerInfoImpl.CREATOR);
                    // Confirms no unread bytes remain after the single argument before the method
                    // runs.
                    enforceNoDataAvail(in);
                    this.onFenceTriggered(params0);
                    break;
                case 2:
                    final FenceStateImpl params1 = Codecs.createParcelable(in, FenceStateImpl.CREATOR);
                    enforceNoDataAvail(in);
                    this.onFenceStateChanged(params1);
                    break;
                default:
                    return false;
            }
            // The success reply is written only after the method returns, so an exception thrown
            // by the method skips it.
            out.writeNoException();
            return true;
        }

        public static class Proxy extends BaseProxy implements IContextFenceListener {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onFenceTriggered(final FenceTriggerInfoImpl param) throws RemoteException {
                // The interface token goes first so that the receiver can match DESCRIPTOR before
                // reading the argument.
                final Parcel data0 = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(data0, param);
                // Sends the parcel with code 1; the call returns nothing.
                transactAndReadExceptionReturnVoid(TRANSACTION_onFenceTriggered, data0);
            }

            @Override
            public void onFenceStateChanged(final FenceStateImpl param) throws RemoteException {
                final Parcel data0 = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(data0, param);
                transactAndReadExceptionReturnVoid(TRANSACTION_onFenceStateChanged, data0);
            }
        }
    }
}
