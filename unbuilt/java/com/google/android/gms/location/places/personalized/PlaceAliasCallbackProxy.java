/*
 * Receives the saved and deleted place-alias binder callbacks and completes the pending API call
 * given at construction. Both callbacks pass their PlaceAliasResult to the same setResult, so the
 * caller cannot tell them apart by this route. The nested abstract class fixes the result type,
 * and it builds the result used when a call fails.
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
@Deprecated
public class PlaceAliasCallbackProxy extends IPlaceAliasCallbacks.Stub {

  /**
   * Set once in the constructor; both callbacks complete this same call.
   */
  private final PlaceAliasReturnerMethodImpl placeAliasReturner;

  public PlaceAliasCallbackProxy(PlaceAliasReturnerMethodImpl placeAliasReturnerMethod) {
    placeAliasReturner = placeAliasReturnerMethod;
  }

  @Override
  public void onPlaceAliasSaved(PlaceAliasResult placeAliasResult) throws RemoteException {
    // Forwards the result without checking its status; callers read success from the Status
    // inside.
    placeAliasReturner.setResult(placeAliasResult);
  }

  @Override
  public void onPlaceAliasDeleted(PlaceAliasResult placeAliasResult) throws RemoteException {
    placeAliasReturner.setResult(placeAliasResult);
  }

  @Deprecated
  public abstract static class PlaceAliasReturnerMethodImpl<A extends Api.Client>
      extends PlacesCallbackProxy.BasePlacesApiMethodImpl<PlaceAliasResult, A> {

    public PlaceAliasReturnerMethodImpl(Api api, GoogleApiClient apiClient) {
      super(api, apiClient);
    }

    @Override
    protected PlaceAliasResult createFailedResult(Status status) {
      return new PlaceAliasResult(status, null);
    }
  }
}
