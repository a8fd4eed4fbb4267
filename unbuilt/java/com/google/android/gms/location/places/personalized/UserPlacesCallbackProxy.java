/*
 * Receives user places from a remote call on the binder callback interface and hands the result to
 * a pending API method, which completes the caller's request. The nested abstract method class
 * supplies the failure form of that result.
 */
package com.google.android.gms.location.places.personalized;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesOptions;
import com.google.android.gms.location.places.internal.GeoDataClientImpl;

import java.util.Collections;

/**
 * An internal implementation of IUserPlacesCallbacks that passes the UserPlacesResult on to the
 * provided UserPlacesReturnerMethodImpl.
 */
public class UserPlacesCallbackProxy extends IUserPlacesCallbacks.Stub {
  private final UserPlacesReturnerMethodImpl<GeoDataClientImpl> userPlacesReturner;

  /**
   * Creates a new {@link UserPlacesCallbackProxy}
   *
   * @param userPlaceReturnerMethod {@link UserPlacesReturnerMethodImpl} to create the result
   * with.
   */
  public UserPlacesCallbackProxy(UserPlacesReturnerMethodImpl<GeoDataClientImpl>
      userPlaceReturnerMethod) {
    this.userPlacesReturner = userPlaceReturnerMethod;
  }

  @Override
  public void onUserPlacesFetched(UserPlacesResult userPlacesResult) throws RemoteException {
    // Passes the received result on unchanged, so its status and list reach the caller exactly as
    // the remote side sent them.
    userPlacesReturner.setResult(userPlacesResult);
  }



  public abstract static class UserPlacesReturnerMethodImpl<A extends Api.Client> extends
      PlacesCallbackProxy.BasePlacesApiMethodImpl<UserPlacesResult, A> {

    public UserPlacesReturnerMethodImpl(Api<PlacesOptions> api, GoogleApiClient googleApiClient) {
      super(api, googleApiClient);
    }

    @Override
    protected UserPlacesResult createFailedResult(Status status) {
      // A failed result pairs the given status with an empty list rather than null, so
      // getUserPlaces on it still yields a list that can be iterated.
      return new UserPlacesResult(status, Collections.<UserPlace>emptyList());
    }
  }
}
