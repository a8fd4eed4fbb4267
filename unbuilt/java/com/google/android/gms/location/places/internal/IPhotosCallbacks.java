/*
 * Callback binder through which photo results are handed back. The sender uses a Proxy whose two
 * methods each write the interface token and one parcelable result and send it one-way. The
 * receiver subclasses Stub, whose dispatchTransaction decodes the result for the transaction code
 * and calls onPhotoImageAvailable or onPhotoMetadataAvailable. Because both calls are one-way, the
 * sender never waits for the receiver and gets no reply or exception back.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public interface IPhotosCallbacks extends IInterface {

    /**
     * Stub.
     */
    public static abstract class Stub extends BaseStub implements IPhotosCallbacks {
        /**
         * Acts as the interface token each Proxy parcel starts with and as the key for the
         * in-process lookup in asInterface.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IPhotosCallbacks";
        /**
         * The codes 2 and 3 are shared by Proxy and dispatchTransaction and must stay identical on
         * both sides.
         */
        static final int TRANSACTION_onPhotoImageAvailable = 2;
        static final int TRANSACTION_onPhotoMetadataAvailable = 3;

        /**
         * Construct stub.
         */
        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Create interface.
         *
         * @param iBinder binder
         * @return interface
         */
        public static IPhotosCallbacks asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A callback living in this process is returned directly, so its methods run without
            // parceling.
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IPhotosCallbacks) {
                return (IPhotosCallbacks) iInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * {@inheritDoc}
         */
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPhotoImageAvailable: {
                    PlacePhotoResult result = Codecs.createParcelable(data, PlacePhotoResult.CREATOR);
                    enforceNoDataAvail(data);
                    onPhotoImageAvailable(result);
                    // No reply is written because the Proxy sends the call one-way; returning true
                    // only marks the code as handled.
                    return true;
                }
                case TRANSACTION_onPhotoMetadataAvailable: {
                    PlacePhotoMetadataResult result = Codecs.createParcelable(data, PlacePhotoMetadataResult.CREATOR);
                    enforceNoDataAvail(data);
                    onPhotoMetadataAvailable(result);
                    return true;
                }
                // Unknown codes return false, so a mismatched sender's call reaches no method.
                default:
                    return false;
            }
        }

        /**
         * Proxy.
         */
        public static class Proxy extends BaseProxy implements IPhotosCallbacks {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void onPhotoMetadataAvailable(PlacePhotoMetadataResult result) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, result);
                // transactOneway queues the call and returns at once, so a failure inside the
                // receiver's onPhotoMetadataAvailable does not come back to this caller.
                transactOneway(TRANSACTION_onPhotoMetadataAvailable, parcel);
            }

            @Override
            public void onPhotoImageAvailable(PlacePhotoResult result) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, result);
                transactOneway(TRANSACTION_onPhotoImageAvailable, parcel);
            }
        }
    }

    void onPhotoImageAvailable(PlacePhotoResult result) throws RemoteException;

    void onPhotoMetadataAvailable(PlacePhotoMetadataResult result) throws RemoteException;
}
