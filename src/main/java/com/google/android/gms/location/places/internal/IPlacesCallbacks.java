/*
 * Carries place-lookup results from a remote process back to a caller over Binder, with one
 * one-way transaction per callback. A sender holds a Proxy, which writes the interface token and a
 * single parcelable argument and sends the call without waiting. The receiver subclasses Stub,
 * whose dispatchTransaction reads that argument back and invokes the matching callback method.
 * Both sides must agree on the numeric transaction codes, which are fixed in Stub and do not
 * follow declaration order.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface IPlacesCallbacks extends IInterface {

   void onAutocompletePrediction(DataHolder dataHolder) throws RemoteException;

   void onPlaceEstimated(DataHolder dataHolder) throws RemoteException;

   void onPlacesAvailable(DataHolder dataHolder) throws RemoteException;

   void onPlaceUserDataFetched(DataHolder dataHolder) throws RemoteException;

   void onTaskCompleted(Status status) throws RemoteException;

   public abstract static class Stub extends BaseStub implements IPlacesCallbacks {

      private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IPlacesCallbacks";
      /**
       * These codes are part of the wire contract with the other process: renumbering one here
       * without also changing the literal cases in dispatchTransaction and the Proxy calls changes
       * which callback an incoming call reaches.
       */
      static final int TRANSACTION_onAutocompletePrediction = 2;
      static final int TRANSACTION_onPlaceEstimated = 1;
      static final int TRANSACTION_onPlaceUserDataFetched = 3;
      static final int TRANSACTION_onPlacesAvailable = 5;
      static final int TRANSACTION_onTaskCompleted = 4;


      public Stub() {
         super("com.google.android.gms.location.places.internal.IPlacesCallbacks");
      }

      /**
       * Returns null for a null binder. When the binder lives in this process and already
       * implements the interface, it is returned as is, so calls skip parceling; otherwise calls
       * are routed through a new Proxy.
       */
      public static IPlacesCallbacks asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.places.internal.IPlacesCallbacks");
            return localInterface instanceof IPlacesCallbacks?(IPlacesCallbacks)localInterface:new Proxy(binder);
         }
      }

      /**
       * Each case decodes exactly one parcelable with its CREATOR, calls enforceNoDataAvail before
       * the callback runs, and returns true. An unknown code returns false to report the
       * transaction as unhandled. For example, code 4 decodes a Status and reaches
       * onTaskCompleted, while code 5 decodes a DataHolder and reaches onPlacesAvailable.
       */
      protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            DataHolder estimatedHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
            this.enforceNoDataAvail(data);
            this.onPlaceEstimated(estimatedHolder);
            return true;
         case 2:
            DataHolder predictionHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
            this.enforceNoDataAvail(data);
            this.onAutocompletePrediction(predictionHolder);
            return true;
         case 3:
            DataHolder userDataHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
            this.enforceNoDataAvail(data);
            this.onPlaceUserDataFetched(userDataHolder);
            return true;
         case 4:
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            this.enforceNoDataAvail(data);
            this.onTaskCompleted(status);
            return true;
         case 5:
            DataHolder placesHolder = Codecs.createParcelable(data, DataHolder.CREATOR);
            this.enforceNoDataAvail(data);
            this.onPlacesAvailable(placesHolder);
            return true;
         default:
            return false;
         }
      }

      public static class Proxy extends BaseProxy implements IPlacesCallbacks {

         Proxy(IBinder remote) {
            super(remote, "com.google.android.gms.location.places.internal.IPlacesCallbacks");
         }

         /**
          * Sent one way, so this returns without a reply parcel and without waiting for the
          * receiver's callback to finish. The argument is written after the interface token so
          * Stub can read it back in the same order.
          */
         public void onPlaceEstimated(DataHolder dataHolder) throws RemoteException {
            Parcel data = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(data, dataHolder);
            this.transactOneway(1, data);
         }

         public void onAutocompletePrediction(DataHolder dataHolder) throws RemoteException {
            Parcel data = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(data, dataHolder);
            this.transactOneway(2, data);
         }

         public void onPlaceUserDataFetched(DataHolder dataHolder) throws RemoteException {
            Parcel data = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(data, dataHolder);
            this.transactOneway(3, data);
         }

         public void onTaskCompleted(Status status) throws RemoteException {
            Parcel data = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(data, status);
            this.transactOneway(4, data);
         }

         public void onPlacesAvailable(DataHolder dataHolder) throws RemoteException {
            Parcel data = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(data, dataHolder);
            this.transactOneway(5, data);
         }
      }

   }
}
