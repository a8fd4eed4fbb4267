/*
 * Binder interface for the place detection service. Callers obtain an implementation through
 * Stub.asInterface, which returns either the in-process object or a Proxy. Each Proxy method
 * writes the interface token, then its arguments in a fixed order and then a callback binder, and
 * sends them under the method's transaction code. Stub.dispatchTransaction reads the same
 * arguments in the same order, calls the matching abstract method and writes a reply that holds
 * only the no-exception marker. Every method returns void, so any result has to travel back
 * through the IPlacesCallbacks or IStatusCallback binder, or the PendingIntent, passed with the
 * call.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.PlacesClientIdentifier;
import com.google.android.gms.location.places.ReplaySignal;
import com.google.android.gms.location.places.fencing.PlacefencingRequest;

import java.util.List;

public interface IGooglePlaceDetectionService extends IInterface {

    /**
     * Stub.
     */
    public static abstract class Stub extends BaseStub implements IGooglePlaceDetectionService {
        /**
         * Serves as the interface token that each Proxy parcel starts with and as the key for the
         * in-process lookup in asInterface; the Proxy and the Stub must use the identical string
         * or calls will not match.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService";
        /**
         * These numbers are the wire identifiers shared by Proxy and dispatchTransaction; they run
         * from 2 to 12, and changing one on one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_addPlacefences = 9;
        static final int TRANSACTION_getCurrentPlace = 6;
        static final int TRANSACTION_hasPersonalizedDataAccess = 8;
        static final int TRANSACTION_hasPersonalizedPlaceDetectionAccess = 11;
        static final int TRANSACTION_removeNearbyAlerts = 5;
        static final int TRANSACTION_removePlaceUpdates = 3;
        static final int TRANSACTION_removePlacefences = 10;
        static final int TRANSACTION_reportPlace = 7;
        static final int TRANSACTION_requestNearbyAlerts = 4;
        static final int TRANSACTION_requestPlaceUpdates = 2;
        static final int TRANSACTION_sendReplaySignals = 12;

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
        public static IGooglePlaceDetectionService asInterface(IBinder iBinder) {
            // A null binder gives a null interface rather than a Proxy around nothing, so callers
            // must check the result.
            if (iBinder == null) {
                return null;
            }
            // When the service object lives in this process, queryLocalInterface returns it
            // directly and calls skip parceling altogether.
            IInterface query = iBinder.queryLocalInterface(DESCRIPTOR);
            if ((query instanceof IGooglePlaceDetectionService)) {
                return ((IGooglePlaceDetectionService) query);
            }
            // Otherwise the binder belongs to another process and is wrapped, so each call is
            // marshalled under its transaction code.
            return new Proxy(iBinder);
        }

        /**
         * {@inheritDoc}
         */
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads the arguments in exactly the order the matching Proxy method wrote
            // them; reading them in another order would decode the bytes as the wrong types.
            switch (code) {
                case TRANSACTION_requestPlaceUpdates: {
                    PlaceRequest request = Codecs.createParcelable(data, PlaceRequest.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    PendingIntent intent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    // The callback comes back as a binder and is turned into an interface, a Proxy
                    // when the caller is remote, so the implementation can call back into the
                    // client.
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    // Runs only after the last argument has been read, so it checks the parcel
                    // against the full argument list for this code.
                    enforceNoDataAvail(data);
                    requestPlaceUpdates(request, params, intent, callback);
                    // The reply carries no return value, only the marker that no exception
                    // occurred; results are sent later through the callback.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removePlaceUpdates: {
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    PendingIntent intent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    removePlaceUpdates(params, intent, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestNearbyAlerts: {
                    NearbyAlertRequest request = Codecs.createParcelable(data, NearbyAlertRequest.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    PendingIntent intent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    requestNearbyAlerts(request, params, intent, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeNearbyAlerts: {
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    PendingIntent intent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    removeNearbyAlerts(params, intent, callback);
                    reply.writeNoException();
                    return true;
                }
                // Unlike the update, alert and placefence requests, getCurrentPlace, reportPlace
                // and hasPersonalizedDataAccess take no PendingIntent, so no intent is read here.
                case TRANSACTION_getCurrentPlace: {
                    PlaceFilter filter = Codecs.createParcelable(data, PlaceFilter.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    getCurrentPlace(filter, params, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportPlace: {
                    PlaceReport report = Codecs.createParcelable(data, PlaceReport.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    reportPlace(report, params, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasPersonalizedDataAccess: {
                    PlacesClientIdentifier identifier = Codecs.createParcelable(data, PlacesClientIdentifier.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    hasPersonalizedDataAccess(identifier, params, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addPlacefences: {
                    PlacefencingRequest request = Codecs.createParcelable(data, PlacefencingRequest.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    PendingIntent intent = Codecs.createParcelable(data, PendingIntent.CREATOR);
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    addPlacefences(request, params, intent, callback);
                    reply.writeNoException();
                    return true;
                }
                // The request id arrives as a plain string rather than a parcelable;
                // Proxy.removePlacefences writes it with writeString in the same position.
                case TRANSACTION_removePlacefences: {
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    String requestId = data.readString();
                    IPlacesCallbacks callback = IPlacesCallbacks.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    removePlacefences(params, requestId, callback);
                    reply.writeNoException();
                    return true;
                }
                // This case and sendReplaySignals decode an IStatusCallback, not an
                // IPlacesCallbacks, so their implementations answer through a different callback
                // type.
                case TRANSACTION_hasPersonalizedPlaceDetectionAccess: {
                    PlacesClientIdentifier identifier = Codecs.createParcelable(data, PlacesClientIdentifier.CREATOR);
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    IStatusCallback callback = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    hasPersonalizedPlaceDetectionAccess(identifier, params, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendReplaySignals: {
                    PlacesParams params = Codecs.createParcelable(data, PlacesParams.CREATOR);
                    // The signals arrive as a typed list written by writeTypedList in
                    // Proxy.sendReplaySignals; both sides must use the ReplaySignal creator for
                    // the elements to decode.
                    List<ReplaySignal> signals = data.createTypedArrayList(ReplaySignal.CREATOR);
                    IStatusCallback callback = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                    enforceNoDataAvail(data);
                    sendReplaySignals(params, signals, callback);
                    reply.writeNoException();
                    return true;
                }
                // Returning false reports the code as unhandled rather than throwing, so a caller
                // that uses a code this stub does not know gets no dispatch.
                default:
                    return false;
            }
        }

        /**
         * Proxy.
         */
        public static class Proxy extends BaseProxy implements IGooglePlaceDetectionService {
            /**
             * The constructor is package-private, so Proxy instances come from asInterface, which
             * passes the remote binder and the same DESCRIPTOR the Stub checks.
             */
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void requestPlaceUpdates(PlaceRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException {
                // The parcel already begins with the interface token, and dispatchTransaction
                // starts reading the arguments after it.
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, request);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeParcelable(parcel, intent);
                // The callback is sent as a strong binder, which lets the service call back into
                // this process after the transaction returns.
                Codecs.writeStrongBinder(parcel, callback);
                // Sends the call, waits for the reply and checks it for an exception from the
                // service; because the reply carries only that marker, nothing is returned.
                transactAndReadExceptionReturnVoid(TRANSACTION_requestPlaceUpdates, parcel);
            }

            @Override
            public void removePlaceUpdates(PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, params);
                Codecs.writeParcelable(parcel, intent);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_removePlaceUpdates, parcel);
            }

            @Override
            public void requestNearbyAlerts(NearbyAlertRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, request);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeParcelable(parcel, intent);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_requestNearbyAlerts, parcel);
            }

            @Override
            public void removeNearbyAlerts(PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, params);
                Codecs.writeParcelable(parcel, intent);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_removeNearbyAlerts, parcel);
            }

            @Override
            public void getCurrentPlace(PlaceFilter filter, PlacesParams params, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, filter);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_getCurrentPlace, parcel);
            }

            @Override
            public void reportPlace(PlaceReport report, PlacesParams params, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, report);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_reportPlace, parcel);
            }

            @Override
            public void hasPersonalizedDataAccess(PlacesClientIdentifier identifier, PlacesParams params, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, identifier);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_hasPersonalizedDataAccess, parcel);
            }

            @Override
            public void addPlacefences(PlacefencingRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, request);
                Codecs.writeParcelable(parcel, params);
                // Field order here is request, params, intent, callback, matching the
                // addPlacefences case in dispatchTransaction; inserting an argument means changing
                // both sides together.
                Codecs.writeParcelable(parcel, intent);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_addPlacefences, parcel);
            }

            @Override
            public void removePlacefences(PlacesParams params, String requestId, IPlacesCallbacks callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, params);
                // The id is written as a raw string in second place; the stub reads it with
                // readString between the params and the callback.
                parcel.writeString(requestId);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_removePlacefences, parcel);
            }

            @Override
            public void hasPersonalizedPlaceDetectionAccess(PlacesClientIdentifier identifier, PlacesParams params, IStatusCallback callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, identifier);
                Codecs.writeParcelable(parcel, params);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_hasPersonalizedPlaceDetectionAccess, parcel);
            }

            @Override
            public void sendReplaySignals(PlacesParams params, List<ReplaySignal> signals, IStatusCallback callback) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(parcel, params);
                // The list is written with writeTypedList so the stub can rebuild it with
                // createTypedArrayList and the ReplaySignal creator.
                parcel.writeTypedList(signals);
                Codecs.writeStrongBinder(parcel, callback);
                transactAndReadExceptionReturnVoid(TRANSACTION_sendReplaySignals, parcel);
            }
        }
    }

    /**
     * Implementations receive the arguments as decoded by dispatchTransaction, callback included,
     * and must deliver any outcome through that callback because the binder reply carries nothing
     * back.
     */
    void addPlacefences(PlacefencingRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException;

    void getCurrentPlace(PlaceFilter filter, PlacesParams params, IPlacesCallbacks callback) throws RemoteException;

    void hasPersonalizedDataAccess(PlacesClientIdentifier identifier, PlacesParams params, IPlacesCallbacks callback) throws RemoteException;

    /**
     * Reports through an IStatusCallback, unlike hasPersonalizedDataAccess, which takes an
     * IPlacesCallbacks.
     */
    void hasPersonalizedPlaceDetectionAccess(PlacesClientIdentifier identifier, PlacesParams params, IStatusCallback callback) throws RemoteException;

    void removeNearbyAlerts(PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException;

    void removePlaceUpdates(PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException;

    /**
     * Takes the request id as a string, not a request object; it travels as a plain string field
     * on the wire.
     */
    void removePlacefences(PlacesParams params, String requestId, IPlacesCallbacks callback) throws RemoteException;

    void reportPlace(PlaceReport report, PlacesParams params, IPlacesCallbacks callback) throws RemoteException;

    void requestNearbyAlerts(NearbyAlertRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException;

    void requestPlaceUpdates(PlaceRequest request, PlacesParams params, PendingIntent intent, IPlacesCallbacks callback) throws RemoteException;

    void sendReplaySignals(PlacesParams params, List<ReplaySignal> signals, IStatusCallback callback) throws RemoteException;
}
