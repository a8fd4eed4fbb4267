/*
 * Defines a one-way binder callback through which the other process delivers a UserPlacesResult.
 * On the receiving side, Stub decodes each incoming transaction and calls the implementer's
 * onUserPlacesFetched. On the sending side, asInterface returns either the local object or a
 * Proxy, and the Proxy writes the result and sends it without waiting. Both sides must agree on
 * the descriptor and the transaction code.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

/** 
 * Binder interface for communication from the service to the client.
 */
public interface IUserPlacesCallbacks extends IInterface {
  void onUserPlacesFetched(UserPlacesResult placeAliasResult) throws RemoteException;

  abstract class Stub extends BaseStub implements IUserPlacesCallbacks {

    /**
     * Code that Proxy sends and dispatchTransaction matches; if it changes on only one side, calls
     * fall to the default branch and are not handled.
     */
    static final int TRANSACTION_onUserPlacesFetched = 2;

    private static final String DESCRIPTOR =
        "com.google.android.gms.location.places.personalized.IUserPlacesCallbacks";

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * A null binder gives null. A binder that lives in this process, found by descriptor, is
     * returned as is. Any other binder is wrapped in a Proxy.
     */
    public static IUserPlacesCallbacks asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IUserPlacesCallbacks) {
        return (IUserPlacesCallbacks) iin;
      }
      return new Proxy(obj);
    }

    @Override
    protected boolean dispatchTransaction(
        int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      UserPlacesResult placeAliasResult;
      switch (code) {
        case TRANSACTION_onUserPlacesFetched:
          placeAliasResult = Codecs.createParcelable(data, UserPlacesResult.CREATOR);
          // Runs after decoding and before the callback, so a parcel with bytes left over is
          // rejected before any user code sees the result.
          enforceNoDataAvail(data);
          onUserPlacesFetched(placeAliasResult);
          return true;

        default:
          // Returning false reports that this stub did not handle the code.
          return false;
      }
    }

    public static class Proxy extends BaseProxy implements IUserPlacesCallbacks {

      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onUserPlacesFetched(UserPlacesResult placeAliasResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placeAliasResult);
        // Sends as a one-way transaction, so this returns without waiting for the receiver to run
        // its callback.
        transactOneway(TRANSACTION_onUserPlacesFetched, data);
      }
    }
  }
}
