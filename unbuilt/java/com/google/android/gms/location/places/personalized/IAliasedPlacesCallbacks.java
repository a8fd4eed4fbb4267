/*
 * Defines the binder callback with three one-way methods, each delivering an AliasedPlacesResult:
 * saved, deleted and standard-places fetched. Stub sits on the receiving side. dispatchTransaction
 * picks the method by transaction code, decodes the result, rejects leftover bytes and then calls
 * the implementer. Proxy sits on the sending side and writes the interface token and the result,
 * then sends the matching code without waiting for a reply. asInterface decides which side a
 * binder gets: the local object if one exists in this process, otherwise a Proxy. Codes and
 * descriptor must match across processes.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public interface IAliasedPlacesCallbacks extends IInterface {
  void onAliasedPlaceSaved(AliasedPlacesResult aliasedPlacesResult) throws RemoteException;

  void onAliasedPlaceDeleted(AliasedPlacesResult aliasedPlacesResult) throws RemoteException;

  void onStandardAliasedPlacesFetched(AliasedPlacesResult aliasedPlacesResult)
      throws RemoteException;

  abstract class Stub extends BaseStub implements IAliasedPlacesCallbacks {

    /**
     * The codes 2, 3 and 4 pick the callback; Proxy and dispatchTransaction share these constants,
     * so each must stay distinct.
     */
    static final int TRANSACTION_onAliasedPlaceSaved = 2;

    static final int TRANSACTION_onAliasedPlaceDeleted = 3;

    static final int TRANSACTION_onStandardAliasedPlacesFetched = 4;

    private static final String DESCRIPTOR =
        "com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks";

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Null gives null; a binder in this process found by descriptor is used directly, so calls
     * skip parceling; any other binder gets a Proxy.
     */
    public static IAliasedPlacesCallbacks asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IAliasedPlacesCallbacks) {
        return (IAliasedPlacesCallbacks) iin;
      }
      return new Proxy(obj);
    }

    @Override
    protected boolean dispatchTransaction(
        int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // One variable is reused by all three branches, since each decodes the same result type.
      AliasedPlacesResult aliasedPlacesResult;
      switch (code) {
        case TRANSACTION_onAliasedPlaceSaved:
          aliasedPlacesResult = Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
          // Checked after decoding and before the callback, so a parcel with extra trailing data
          // never reaches user code.
          enforceNoDataAvail(data);
          onAliasedPlaceSaved(aliasedPlacesResult);
          // Each handled branch breaks out to the shared return true below.
          break;
        case TRANSACTION_onAliasedPlaceDeleted:
          aliasedPlacesResult = Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
          enforceNoDataAvail(data);
          onAliasedPlaceDeleted(aliasedPlacesResult);
          break;
        case TRANSACTION_onStandardAliasedPlacesFetched:
          aliasedPlacesResult = Codecs.createParcelable(data, AliasedPlacesResult.CREATOR);
          enforceNoDataAvail(data);
          onStandardAliasedPlacesFetched(aliasedPlacesResult);
          break;
        default:
          // Unknown codes return false to report that this stub did not handle them.
          return false;
      }
      return true;
    }

    public static class Proxy extends BaseProxy implements IAliasedPlacesCallbacks {

      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onAliasedPlaceSaved(
          AliasedPlacesResult aliasedPlacesResult) throws RemoteException {
        // Starts the parcel with the interface token, which the receiving stub checks before
        // dispatching.
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, aliasedPlacesResult);
        // One-way: returns once the transaction is sent, without the receiver's outcome.
        transactOneway(Stub.TRANSACTION_onAliasedPlaceSaved, data);
      }

      @Override
      public void onAliasedPlaceDeleted(
          AliasedPlacesResult aliasedPlacesResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, aliasedPlacesResult);
        // Same layout as the saved call; only the code differs, so the receiver relies on it to
        // pick the method.
        transactOneway(Stub.TRANSACTION_onAliasedPlaceDeleted, data);
      }

      @Override
      public void onStandardAliasedPlacesFetched(
          AliasedPlacesResult aliasedPlacesResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, aliasedPlacesResult);
        // Uses code 4, which dispatchTransaction maps to onStandardAliasedPlacesFetched.
        transactOneway(Stub.TRANSACTION_onStandardAliasedPlacesFetched, data);
      }
    }
  }
}
