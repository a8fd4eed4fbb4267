/*
 * Receives the aliased-place binder callbacks and passes each result to the pending API call given
 * at construction. All three callbacks forward to the same setResult, so the call completes with
 * one AliasedPlacesResult whichever operation answered. The nested abstract class fixes the result
 * type, and it builds the result used when a call fails.
 */
package com.google.android.gms.location.places.personalized;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacesCallbackProxy;

/**
 * Proxy for binder callbacks from the service.
 */
public class AliasedPlacesCallbackProxy extends IAliasedPlacesCallbacks.Stub {

  /**
   * Set once in the constructor; every callback completes this same call.
   */
  private final AliasedPlacesReturnerMethodImpl placeAliasReturner;

  public AliasedPlacesCallbackProxy(AliasedPlacesReturnerMethodImpl placeAliasReturnerMethod) {
    placeAliasReturner = placeAliasReturnerMethod;
  }

  @Override
  public void onAliasedPlaceSaved(AliasedPlacesResult aliasedPlacesResult) throws RemoteException {
    // Passes the result on without looking at its status; callers judge success from the Status
    // inside.
    placeAliasReturner.setResult(aliasedPlacesResult);
  }

  @Override
  public void onAliasedPlaceDeleted(AliasedPlacesResult aliasedPlacesResult)
      throws RemoteException {

    placeAliasReturner.setResult(aliasedPlacesResult);
  }

  @Override
  public void onStandardAliasedPlacesFetched(AliasedPlacesResult aliasedPlacesResult)
      throws RemoteException {

    placeAliasReturner.setResult(aliasedPlacesResult);
  }

  /**
   * Subclasses supply the request itself; this layer only fixes the result type and what a failure
   * looks like.
   */
  public abstract static class AliasedPlacesReturnerMethodImpl<A extends Api.Client>
      extends PlacesCallbackProxy.BasePlacesApiMethodImpl<AliasedPlacesResult, A> {

    public AliasedPlacesReturnerMethodImpl(Api api, GoogleApiClient apiClient) {
      super(api, apiClient);
    }

    @Override
    protected AliasedPlacesResult createFailedResult(Status status) {
      return new AliasedPlacesResult(status, null);
    }
  }
}
