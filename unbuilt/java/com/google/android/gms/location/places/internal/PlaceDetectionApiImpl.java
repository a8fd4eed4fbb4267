/*
 * Turns each place-detection call into an asynchronous operation on a GoogleApiClient. Every
 * method first checks its arguments, then submits an anonymous call object. That object's
 * doExecute later runs against the PlaceDetectionClientImpl and passes it a PlacesCallbackProxy
 * wrapped around the call object, through which the remote side reports back. The caller gets the
 * PendingResult for that call. Methods that yield a Status use StatusReturnerMethodImpl, while
 * getCurrentPlace uses PlaceEstimatorMethodImpl to yield a PlaceLikelihoodBuffer.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceDetectionApi;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.fencing.PlacefencingRequest;

public class PlaceDetectionApiImpl implements PlaceDetectionApi {

   public PlaceDetectionApiImpl() {}

   /**
    * Null checks run at call time, so a bad argument throws here before anything is submitted. The
    * parameters are final so the anonymous call object can capture them for doExecute, which runs
    * later.
    */
   public PendingResult<Status> addPlacefences(GoogleApiClient client, final PlacefencingRequest request, final PendingIntent callbackIntent) {
      Preconditions.checkNotNull(request, "request == null");
      Preconditions.checkNotNull(callbackIntent, "callbackIntent == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.addPlacefences(new PlacesCallbackProxy(this), request, callbackIntent);
         }
      });
   }

   /**
    * The only method that uses enqueue instead of execute, so the call can be queued before the
    * client has connected, whereas execute expects a connected client. The filter is not checked
    * and is passed on as given, null included.
    */
   public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, final PlaceFilter filter) {
      return client.enqueue(new PlacesCallbackProxy.PlaceEstimatorMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.getCurrentPlace(new PlacesCallbackProxy(this), filter);
         }
      });
   }

   /**
    * Only the report is checked, and it is forwarded to the client implementation's reportPlace.
    */
   public PendingResult<Status> reportDeviceAtPlace(GoogleApiClient client, final PlaceReport report) {
      Preconditions.checkNotNull(report, "report == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.reportPlace(new PlacesCallbackProxy(this), report);
         }
      });
   }

   /**
    * Only the callback intent is sent, so it is the sole input to the removal.
    */
   public PendingResult<Status> removeNearbyAlerts(GoogleApiClient client, final PendingIntent callbackIntent) {
      Preconditions.checkNotNull(callbackIntent, "callbackIntent == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.removeNearbyAlerts(new PlacesCallbackProxy(this), callbackIntent);
         }
      });
   }

   public PendingResult<Status> removePlaceUpdates(GoogleApiClient client, final PendingIntent callbackIntent) {
      Preconditions.checkNotNull(callbackIntent, "callbackIntent == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.removePlaceUpdates(new PlacesCallbackProxy(this), callbackIntent);
         }
      });
   }

   /**
    * A null id and an empty id are both rejected, in that order, before the call is submitted.
    */
   public PendingResult<Status> removePlacefences(GoogleApiClient client, final String requestId) {
      Preconditions.checkNotNull(requestId, "requestId == null");
      Preconditions.checkNotEmpty(requestId, "requestId == empty");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.removePlacefences(new PlacesCallbackProxy(this), requestId);
         }
      });
   }

   /**
    * Both the request and the callback intent must be non-null; the intent is passed through to
    * the client implementation together with the request.
    */
   public PendingResult<Status> requestNearbyAlerts(GoogleApiClient client, final NearbyAlertRequest request, final PendingIntent callbackIntent) {
      Preconditions.checkNotNull(request, "request == null");
      Preconditions.checkNotNull(callbackIntent, "callbackIntent == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.requestNearbyAlerts(new PlacesCallbackProxy(this), request, callbackIntent);
         }
      });
   }

   /**
    * Same shape as requestNearbyAlerts but with a PlaceRequest, forwarded to requestPlaceUpdates
    * on the client implementation.
    */
   public PendingResult<Status> requestPlaceUpdates(GoogleApiClient client, final PlaceRequest request, final PendingIntent callbackIntent) {
      Preconditions.checkNotNull(request, "request == null");
      Preconditions.checkNotNull(callbackIntent, "callbackIntent == null");
      return client.execute(new PlacesCallbackProxy.StatusReturnerMethodImpl<PlaceDetectionClientImpl>(Places.PLACE_DETECTION_API, client) {
         protected void doExecute(PlaceDetectionClientImpl clientImpl) throws RemoteException {
            clientImpl.requestPlaceUpdates(new PlacesCallbackProxy(this), request, callbackIntent);
         }
      });
   }
}
