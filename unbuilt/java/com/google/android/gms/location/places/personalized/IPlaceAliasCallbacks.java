/*
 * Defines the binder callback with two one-way methods, each delivering a PlaceAliasResult, for a
 * saved and a deleted alias. Stub decodes incoming transactions by code, rejects leftover data and
 * calls the implementer. asInterface returns the local object or wraps a remote binder in Proxy,
 * and the Proxy writes the interface token and the result, then sends the matching code without
 * waiting. Both processes must share the same descriptor and codes.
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
public interface IPlaceAliasCallbacks extends IInterface {
  void onPlaceAliasSaved(PlaceAliasResult placeAliasResult) throws RemoteException;
  void onPlaceAliasDeleted(PlaceAliasResult placeAliasResult) throws RemoteException;

  abstract class Stub extends BaseStub implements IPlaceAliasCallbacks {

    /**
     * Codes 2 and 3 select saved and deleted; Proxy and dispatchTransaction share these constants.
     */
    static final int TRANSACTION_onPlaceAliasSaved = 2;

    static final int TRANSACTION_onPlaceAliasDeleted = 3;

    private static final String DESCRIPTOR =
        "com.google.android.gms.location.places.personalized.IPlaceAliasCallbacks";

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Null gives null; a binder in this process is returned directly, and any other is wrapped in
     * a Proxy.
     */
    public static IPlaceAliasCallbacks asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IPlaceAliasCallbacks) {
        return (IPlaceAliasCallbacks) iin;
      }
      return new Proxy(obj);
    }

    @Override
    protected boolean dispatchTransaction(
        int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      PlaceAliasResult placeAliasResult;
      switch (code) {
        case TRANSACTION_onPlaceAliasSaved:
          placeAliasResult = Codecs.createParcelable(data, PlaceAliasResult.CREATOR);
          // Rejects extra trailing bytes before the callback runs.
          enforceNoDataAvail(data);
          onPlaceAliasSaved(placeAliasResult);
          break;

        case TRANSACTION_onPlaceAliasDeleted:
          placeAliasResult = Codecs.createParcelable(data, PlaceAliasResult.CREATOR);
          enforceNoDataAvail(data);
          onPlaceAliasDeleted(placeAliasResult);
          break;

        default:
          // Unknown codes return false to report that they were not handled; handled branches fall
          // through to return true.
          return false;
      }
      return true;
    }

    public static class Proxy extends BaseProxy implements IPlaceAliasCallbacks {

      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onPlaceAliasSaved(PlaceAliasResult placeAliasResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placeAliasResult);
        // One-way send: returns without waiting for the receiver's callback to finish.
        transactOneway(TRANSACTION_onPlaceAliasSaved, data);
      }

      @Override
      public void onPlaceAliasDeleted(PlaceAliasResult placeAliasResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placeAliasResult);
        // Same payload as the saved call; only the code tells the receiver which method to run.
        transactOneway(TRANSACTION_onPlaceAliasDeleted, data);
      }
    }
  }
}
