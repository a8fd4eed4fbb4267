/*
 * Defines the Binder callback that carries the outcome of a context-manager request back to the
 * requester, with one method per kind of result and each method led by a Status. Stub.asInterface
 * returns the local implementation in-process or a Proxy around a remote binder. Each Proxy method
 * writes the interface token and then its arguments in declaration order, and sends a fixed
 * transaction code. Stub.dispatchTransaction switches on that code, reads the same arguments in
 * the same order, and calls the matching abstract method. The codes, the descriptor string and the
 * argument order form the wire contract, so both ends must change together.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.awareness.snapshot.internal.Snapshot;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.contextmanager.fence.internal.FenceStateImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceStateMapImpl;

public interface IContextManagerPendingResult extends IInterface {
    void onCurrentContextResult(Status status, DataHolder dataHolder) throws RemoteException;

    void onFenceEvaluateResult(Status status, FenceStateImpl fenceStateImpl) throws RemoteException;

    void onFenceQueryResult(Status status, FenceStateMapImpl fenceStateMapImpl) throws RemoteException;

    void onReadResult(Status status, DataHolder dataHolder, DataHolder dataHolder2) throws RemoteException;

    void onSnapshotResult(Status status, Snapshot snapshot) throws RemoteException;

    void onStatusResult(Status status) throws RemoteException;

    void onWriteBatchResult(Status status, WriteBatchImpl writeBatchImpl) throws RemoteException;

    public static abstract class Stub extends BaseStub implements IContextManagerPendingResult {
        private static final String DESCRIPTOR = "com.google.android.gms.contextmanager.internal.IContextManagerPendingResult";
        /**
         * The constants are listed alphabetically by method but numbered by wire order; the Proxy
         * methods pass these numbers as literals, so any renumbering here must be mirrored there.
         */
        static final int TRANSACTION_onCurrentContextResult = 5;
        static final int TRANSACTION_onFenceEvaluateResult = 8;
        static final int TRANSACTION_onFenceQueryResult = 7;
        static final int TRANSACTION_onReadResult = 2;
        static final int TRANSACTION_onSnapshotResult = 6;
        static final int TRANSACTION_onStatusResult = 1;
        static final int TRANSACTION_onWriteBatchResult = 3;

        /**
         * Client-side implementation that turns each callback into a Binder transaction on the
         * wrapped remote binder.
         */
        public static class Proxy extends BaseProxy implements IContextManagerPendingResult {
            Proxy(IBinder remote) {
                super(remote, Stub.DESCRIPTOR);
            }

            @Override
            public void onStatusResult(Status status) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                // Only a Status travels with code 1, and the receiving case reads exactly one
                // Status before dispatching.
                transactAndReadExceptionReturnVoid(1, recycleAndWrite);
            }

            @Override
            public void onReadResult(Status status, DataHolder dataHolder, DataHolder dataHolder2) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, dataHolder);
                // The two DataHolders are written in argument order and case 2 reads them back in
                // that same order, so swapping either side would hand the second holder to the
                // first parameter.
                Codecs.writeParcelable(recycleAndWrite, dataHolder2);
                transactAndReadExceptionReturnVoid(2, recycleAndWrite);
            }

            @Override
            public void onWriteBatchResult(Status status, WriteBatchImpl writeBatchImpl) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, writeBatchImpl);
                transactAndReadExceptionReturnVoid(3, recycleAndWrite);
            }

            @Override
            public void onCurrentContextResult(Status status, DataHolder dataHolder) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, dataHolder);
                // Code 5 pairs a Status with one DataHolder. It shares the DataHolder type with
                // code 2 but not the count, so only the code number tells the receiver how many
                // holders to read.
                transactAndReadExceptionReturnVoid(5, recycleAndWrite);
            }

            @Override
            public void onSnapshotResult(Status status, Snapshot snapshot) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, snapshot);
                transactAndReadExceptionReturnVoid(6, recycleAndWrite);
            }

            @Override
            public void onFenceQueryResult(Status status, FenceStateMapImpl fenceStateMapImpl) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, fenceStateMapImpl);
                // Fence queries send a FenceStateMapImpl under code 7, while the single-fence
                // evaluation below sends a FenceStateImpl under code 8; mixing the codes would
                // make the receiver decode with the wrong CREATOR.
                transactAndReadExceptionReturnVoid(7, recycleAndWrite);
            }

            @Override
            public void onFenceEvaluateResult(Status status, FenceStateImpl fenceStateImpl) throws RemoteException {
                Parcel recycleAndWrite = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(recycleAndWrite, status);
                Codecs.writeParcelable(recycleAndWrite, fenceStateImpl);
                transactAndReadExceptionReturnVoid(8, recycleAndWrite);
            }
        }

        public static IContextManagerPendingResult asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the implementation directly and avoid the parcel round
            // trip; a null binder yields null rather than a Proxy.
            return queryLocalInterface instanceof IContextManagerPendingResult ? (IContextManagerPendingResult) queryLocalInterface : new Proxy(binder);
        }

        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onStatusResult: {
                    // Each case reads the Status first because every Proxy method writes it first;
                    // reading out of order would decode bytes with the wrong CREATOR.
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    // The check on remaining data sits after every argument has been read and
                    // before the handler is called, so it sees the fully consumed parcel.
                    enforceNoDataAvail(data);
                    onStatusResult(status);
                    // writeNoException comes after the handler, so if the handler throws, no
                    // success marker is written into the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReadResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    DataHolder dataHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
                    DataHolder dataHolder2 = Codecs.createParcelable(data, DataHolder.CREATOR);
                    enforceNoDataAvail(data);
                    onReadResult(status, dataHolder, dataHolder2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onWriteBatchResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    // WriteBatchImpl is decoded with its own CREATOR, matching the payload the
                    // Proxy sends under code 3.
                    WriteBatchImpl writeBatchImpl = Codecs.createParcelable(data, WriteBatchImpl.CREATOR);
                    enforceNoDataAvail(data);
                    onWriteBatchResult(status, writeBatchImpl);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCurrentContextResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    DataHolder dataHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
                    enforceNoDataAvail(data);
                    onCurrentContextResult(status, dataHolder);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSnapshotResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    // Codes 5 through 8 each carry a Status plus one Parcelable; only the CREATOR
                    // differs, and the case label selects it.
                    Snapshot snapshot = Codecs.createParcelable(data, Snapshot.CREATOR);
                    enforceNoDataAvail(data);
                    onSnapshotResult(status, snapshot);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFenceQueryResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    FenceStateMapImpl fenceStateMapImpl = Codecs.createParcelable(data, FenceStateMapImpl.CREATOR);
                    enforceNoDataAvail(data);
                    onFenceQueryResult(status, fenceStateMapImpl);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFenceEvaluateResult: {
                    Status status = Codecs.createParcelable(data, Status.CREATOR);
                    FenceStateImpl fenceStateImpl = Codecs.createParcelable(data, FenceStateImpl.CREATOR);
                    enforceNoDataAvail(data);
                    onFenceEvaluateResult(status, fenceStateImpl);
                    reply.writeNoException();
                    return true;
                }
                // Unlisted codes land here and return false, leaving the reply untouched.
                default:
                    return false;
            }
        }
    }
}
