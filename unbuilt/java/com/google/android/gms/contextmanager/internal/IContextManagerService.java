/*
 * Client and service sides of a binder interface with twelve calls that all return void and report
 * their outcome through a callback binder rather than a return value. Every call sends the same
 * leading arguments: an IContextManagerPendingResult callback, then package name, account name and
 * module id, then one to four call-specific filters, listeners, intents or requests. Proxy writes
 * the interface token and these arguments into a Parcel in declaration order and sends it under a
 * numeric transaction code. Stub.dispatchTransaction switches on that code, reads the arguments
 * back in the same order, checks that nothing is left over, calls the matching abstract method and
 * writes an empty success reply. Any change to an argument list must be made in the interface
 * method, its Proxy method and its dispatch case together, or the two sides will misread each
 * other's parcels.
 */
package com.google.android.gms.contextmanager.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.awareness.snapshot.internal.SnapshotRequest;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceQueryRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;

import javax.annotation.Nullable;

/**
 * Each method's first four parameters follow one convention: the callback that receives the
 * asynchronous result, then the three caller identity strings, which are passed to the service
 * unchanged.
 */
public interface IContextManagerService extends IInterface {
    void evaluateFence(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextFenceStub fence) throws RemoteException;

    void getCurrentContext(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter) throws RemoteException;

    void getSnapshot(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, SnapshotRequest snapshotRequest) throws RemoteException;

    void queryFences(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, FenceQueryRequestImpl fenceQueryRequest) throws RemoteException;

    void read(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter, @Nullable RelationFilterImpl relationFilter) throws RemoteException;

    /**
     * Unlike registerContextListenerDeprecated, every filter and target here is nullable, and a
     * PendingIntent can take the place of a binder listener.
     */
    void registerContextListener(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, @Nullable ContextDataFilterImpl contextDataFilter, @Nullable RelationFilterImpl relationFilter, @Nullable IContextListener listener, @Nullable PendingIntent pendingIntent) throws RemoteException;

    void registerContextListenerDeprecated(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter, IContextListener listener) throws RemoteException;

    /**
     * Pairs with registerContextListener; the listener and the PendingIntent may each be null, so
     * a caller can name either target.
     */
    void unregisterContextListener(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, @Nullable IContextListener listener, @Nullable PendingIntent pendingIntent) throws RemoteException;

    void unregisterContextListenerDeprecated(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, IContextListener listener) throws RemoteException;

    void updateFenceRegistration(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, FenceUpdateRequestImpl fenceRegistration) throws RemoteException;

    void updateInterests(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, InterestUpdateBatchImpl interestUpdateBatch) throws RemoteException;

    void writeBatch(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, WriteBatchImpl writeBatch) throws RemoteException;

    /**
     * Service-side base class: an implementation extends it and supplies the twelve methods, and
     * incoming transactions reach them through dispatchTransaction.
     */
    public static abstract class Stub extends BaseStub implements IContextManagerService {
        /**
         * Transaction codes, one per method. Proxy and dispatchTransaction both use the bare
         * literals instead of these constants, so renumbering a call means editing this constant,
         * the Proxy call and the case label together. Codes 7 through 11 have no method and reach
         * the default branch.
         */
        static final int TRANSACTION_evaluateFence = 17;
        static final int TRANSACTION_getCurrentContext = 14;
        static final int TRANSACTION_getSnapshot = 15;
        static final int TRANSACTION_queryFences = 16;
        static final int TRANSACTION_read = 2;
        static final int TRANSACTION_registerContextListener = 5;
        static final int TRANSACTION_registerContextListenerDeprecated = 3;
        static final int TRANSACTION_unregisterContextListener = 6;
        static final int TRANSACTION_unregisterContextListenerDeprecated = 4;
        static final int TRANSACTION_updateFenceRegistration = 13;
        static final int TRANSACTION_updateInterests = 12;
        static final int TRANSACTION_writeBatch = 1;

        /**
         * Client-side implementation that wraps a remote IBinder. Each method marshals its
         * arguments in the exact order its dispatch case reads them and then blocks until the
         * service replies.
         */
        public static class Proxy extends BaseProxy implements IContextManagerService {
            Proxy(IBinder remote) {
                // This literal must equal DESCRIPTOR below, which Stub uses for its token and for
                // the local-interface lookup.
                super(remote, "com.google.android.gms.contextmanager.internal.IContextManagerService");
            }

            @Override
            public void writeBatch(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, WriteBatchImpl writeBatch) throws RemoteException {
                // The parcel begins with the interface token, so the arguments written next come
                // after it, in the order case 1 reads them.
                Parcel data = obtainAndWriteInterfaceToken();
                // The callback goes over as a live binder, and the service later answers through
                // it; nothing comes back in the reply parcel except a possible exception.
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                // The batch is written last; case 1 builds it with WriteBatchImpl.CREATOR at the
                // same position.
                Codecs.writeParcelable(data, writeBatch);
                // The literal 1 is TRANSACTION_writeBatch, and the call waits for the reply before
                // returning.
                transactAndReadExceptionReturnVoid(1, data);
            }

            @Override
            public void read(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, contextDataFilter);
                // relationFilter may be null for this call, and case 2 reads it back from the same
                // slot with RelationFilterImpl.CREATOR.
                Codecs.writeParcelable(data, relationFilter);
                transactAndReadExceptionReturnVoid(2, data);
            }

            @Override
            public void registerContextListenerDeprecated(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter, IContextListener listener) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, contextDataFilter);
                Codecs.writeParcelable(data, relationFilter);
                // The listener binder follows the two filters; case 3 reads it back only after
                // both parcelables, so this ordering cannot change on one side alone.
                Codecs.writeStrongBinder(data, listener);
                transactAndReadExceptionReturnVoid(3, data);
            }

            @Override
            public void unregisterContextListenerDeprecated(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, IContextListener listener) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                // Only the listener identifies what to unregister here; no filter is sent.
                Codecs.writeStrongBinder(data, listener);
                transactAndReadExceptionReturnVoid(4, data);
            }

            @Override
            public void registerContextListener(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter, IContextListener listener, PendingIntent pendingIntent) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, contextDataFilter);
                Codecs.writeParcelable(data, relationFilter);
                Codecs.writeStrongBinder(data, listener);
                // The PendingIntent goes after the listener binder, matching case 5, which reads
                // it with PendingIntent.CREATOR as the final argument.
                Codecs.writeParcelable(data, pendingIntent);
                transactAndReadExceptionReturnVoid(5, data);
            }

            @Override
            public void unregisterContextListener(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, IContextListener listener, PendingIntent pendingIntent) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeStrongBinder(data, listener);
                // The order of listener and then PendingIntent matches case 6; either may be null.
                Codecs.writeParcelable(data, pendingIntent);
                transactAndReadExceptionReturnVoid(6, data);
            }

            @Override
            public void updateInterests(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, InterestUpdateBatchImpl interestUpdateBatch) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, interestUpdateBatch);
                // Code 12, which is TRANSACTION_updateInterests; the payload is the whole
                // InterestUpdateBatchImpl with all its queued operations.
                transactAndReadExceptionReturnVoid(12, data);
            }

            @Override
            public void updateFenceRegistration(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, FenceUpdateRequestImpl fenceRegistration) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, fenceRegistration);
                // Code 13, which is TRANSACTION_updateFenceRegistration.
                transactAndReadExceptionReturnVoid(13, data);
            }

            @Override
            public void getCurrentContext(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextDataFilterImpl contextDataFilter) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, contextDataFilter);
                // Code 14, which is TRANSACTION_getCurrentContext.
                transactAndReadExceptionReturnVoid(14, data);
            }

            @Override
            public void getSnapshot(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, SnapshotRequest snapshotRequest) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, snapshotRequest);
                // Code 15, which is TRANSACTION_getSnapshot.
                transactAndReadExceptionReturnVoid(15, data);
            }

            @Override
            public void queryFences(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, FenceQueryRequestImpl fenceQueryRequest) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, fenceQueryRequest);
                // Code 16, which is TRANSACTION_queryFences.
                transactAndReadExceptionReturnVoid(16, data);
            }

            @Override
            public void evaluateFence(IContextManagerPendingResult pendingResult, String packageName, String accountName, String moduleId, ContextFenceStub fence) throws RemoteException {
                Parcel data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, pendingResult);
                data.writeString(packageName);
                data.writeString(accountName);
                data.writeString(moduleId);
                Codecs.writeParcelable(data, fence);
                // Code 17, which is TRANSACTION_evaluateFence, the highest code that
                // dispatchTransaction handles.
                transactAndReadExceptionReturnVoid(17, data);
            }
        }

        /**
         * Fully qualified interface name. It serves as the key for queryLocalInterface in
         * asInterface and is passed to BaseStub in the constructor.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.contextmanager.internal.IContextManagerService";

        /**
         * Turns a raw binder into the interface. A null binder gives null. A binder whose local
         * interface is already an IContextManagerService, meaning a Stub in the same process, is
         * returned as is, so calls skip parceling. Any other binder is wrapped in a new Proxy on
         * each call.
         */
        public static IContextManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IContextManagerService) {
                return (IContextManagerService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // The callback binder is converted with
                    // IContextManagerPendingResult.Stub.asInterface, so the implementation
                    // receives a typed callback it can answer later.
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    WriteBatchImpl writeBatch = Codecs.createParcelable(data, WriteBatchImpl.CREATOR);
                    // This verifies that the parcel holds nothing beyond the arguments just read,
                    // so a caller whose layout disagrees with this case is rejected before the
                    // implementation runs.
                    enforceNoDataAvail(data);
                    // The implementation runs on the calling binder thread; its result travels
                    // through pendingResult, not through the reply.
                    writeBatch(pendingResult, packageName, accountName, moduleId, writeBatch);
                    break;
                }
                case 2: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    ContextDataFilterImpl contextDataFilter = Codecs.createParcelable(data, ContextDataFilterImpl.CREATOR);
                    // Same slot that Proxy.read fills with a possibly null relation filter.
                    RelationFilterImpl relationFilter = Codecs.createParcelable(data, RelationFilterImpl.CREATOR);
                    enforceNoDataAvail(data);
                    read(pendingResult, packageName, accountName, moduleId, contextDataFilter, relationFilter);
                    break;
                }
                case 3: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    ContextDataFilterImpl contextDataFilter = Codecs.createParcelable(data, ContextDataFilterImpl.CREATOR);
                    RelationFilterImpl relationFilter = Codecs.createParcelable(data, RelationFilterImpl.CREATOR);
                    // Read after both filters, mirroring Proxy.registerContextListenerDeprecated.
                    IContextListener listener = IContextListener.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    registerContextListenerDeprecated(pendingResult, packageName, accountName, moduleId, contextDataFilter, relationFilter, listener);
                    break;
                }
                case 4: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    IContextListener listener = IContextListener.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    unregisterContextListenerDeprecated(pendingResult, packageName, accountName, moduleId, listener);
                    break;
                }
                case 5: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    ContextDataFilterImpl contextDataFilter = Codecs.createParcelable(data, ContextDataFilterImpl.CREATOR);
                    RelationFilterImpl relationFilter = Codecs.createParcelable(data, RelationFilterImpl.CREATOR);
                    IContextListener listener = IContextListener.Stub.asInterface(data.readStrongBinder());
                    // PendingIntent uses the platform's own CREATOR and is read last, as
                    // Proxy.registerContextListener writes it.
                    PendingIntent pendingIntent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    enforceNoDataAvail(data);
                    registerContextListener(pendingResult, packageName, accountName, moduleId, contextDataFilter, relationFilter, listener, pendingIntent);
                    break;
                }
                case 6: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    IContextListener listener = IContextListener.Stub.asInterface(data.readStrongBinder());
                    // Listener first and PendingIntent second, the same order
                    // Proxy.unregisterContextListener uses.
                    PendingIntent pendingIntent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    enforceNoDataAvail(data);
                    unregisterContextListener(pendingResult, packageName, accountName, moduleId, listener, pendingIntent);
                    break;
                }
                case 12: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    // The batch is rebuilt through InterestUpdateBatchImpl.CREATOR, so its
                    // operation list arrives in the order the client queued it.
                    InterestUpdateBatchImpl interestUpdateBatch = Codecs.createParcelable(data, InterestUpdateBatchImpl.CREATOR);
                    enforceNoDataAvail(data);
                    updateInterests(pendingResult, packageName, accountName, moduleId, interestUpdateBatch);
                    break;
                }
                case 13: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    FenceUpdateRequestImpl fenceRegistration = Codecs.createParcelable(data, FenceUpdateRequestImpl.CREATOR);
                    enforceNoDataAvail(data);
                    updateFenceRegistration(pendingResult, packageName, accountName, moduleId, fenceRegistration);
                    break;
                }
                case 14: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    ContextDataFilterImpl contextDataFilter = Codecs.createParcelable(data, ContextDataFilterImpl.CREATOR);
                    enforceNoDataAvail(data);
                    getCurrentContext(pendingResult, packageName, accountName, moduleId, contextDataFilter);
                    break;
                }
                case 15: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    SnapshotRequest snapshotRequest = Codecs.createParcelable(data, SnapshotRequest.CREATOR);
                    enforceNoDataAvail(data);
                    getSnapshot(pendingResult, packageName, accountName, moduleId, snapshotRequest);
                    break;
                }
                case 16: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    FenceQueryRequestImpl fenceQueryRequest = Codecs.createParcelable(data, FenceQueryRequestImpl.CREATOR);
                    enforceNoDataAvail(data);
                    queryFences(pendingResult, packageName, accountName, moduleId, fenceQueryRequest);
                    break;
                }
                case 17: {
                    IContextManagerPendingResult pendingResult = IContextManagerPendingResult.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String moduleId = data.readString();
                    ContextFenceStub fence = Codecs.createParcelable(data, ContextFenceStub.CREATOR);
                    enforceNoDataAvail(data);
                    evaluateFence(pendingResult, packageName, accountName, moduleId, fence);
                    break;
                }
                // Unknown codes, including 7 through 11, return false without touching the reply,
                // so the transaction is reported as unhandled.
                default:
                    return false;
            }
            // This runs only if the implementation returned normally; a thrown exception skips the
            // success marker and propagates out of dispatchTransaction.
            reply.writeNoException();
            return true;
        }

        /**
         * Passes DESCRIPTOR, the same string that Proxy writes as its token and that asInterface
         * looks up.
         */
        public Stub() {
            super(DESCRIPTOR);
        }
    }
}
