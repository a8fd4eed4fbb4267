/*
 * Carries Places requests across a Binder boundary. Each call is a one-to-one mapping between an
 * interface method, a transaction code, and a fixed order of fields in a Parcel. The caller side
 * goes through Stub.asInterface, which returns either the in-process implementation or a Proxy.
 * Proxy writes the interface token and then the arguments in declaration order, and sends them
 * under the method's code. On the receiving side, Stub.dispatchTransaction switches on that code,
 * reads the fields back in the same order, and calls the abstract method that a concrete service
 * implements. Every method returns void, so results can only come back through the callback binder
 * or PendingIntent that is passed in.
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
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.UserDataType;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks;
import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * Service interface to Places API end points.
 */
public interface IGooglePlacesService extends IInterface {
  /**
   * Sent under code 2 as bounds, limit, query, filter, params, then the callback binder. The Stub
   * reads these fields in exactly that order.
   */
  void searchPlaces(LatLngBounds bounds, int limit, String query, PlaceFilter filter,
      PlacesParams params, IPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Sent under code 4. The LatLng, filter and params are written as Parcelables, followed by the
   * callback binder.
   */
  void getPlaceByLatLng(LatLng latLng, PlaceFilter filter, PlacesParams params,
      IPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Takes no location or id, so the filter, params and callback are all the receiver gets for this
   * call.
   */
  void getLastPlaceDeprecated(PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  void getPlaceByIdDeprecated(String placeId, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  /**
   * Has the same argument list as getPlaceById but is sent under code 7 instead of 17, so the
   * receiver treats the two calls as separate entry points.
   */
  void getPlacesByIdDeprecated(List<String> placeIds, PlacesParams params,
      IPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Declared sixth but carries code 17. Transaction codes do not follow declaration order, so a
   * new method needs its own unused code rather than a renumbering of the existing ones.
   */
  void getPlaceById(List<String> placeIds, PlacesParams params,
      IPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Writes two Parcelables (the user data type and the bounds), then the id list, then params and
   * the callback. The Stub mirrors this five-field order.
   */
  void getPlaceUserData(UserDataType userDataType, LatLngBounds bounds, List<String> placeIds,
      PlacesParams params, IPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Takes a PendingIntent where most methods take a callback binder; the intent is written as a
   * Parcelable. removePlaceUpdatesDeprecated sends params and an intent of the same kind.
   */
  void requestPlaceUpdatesDeprecated(PlaceRequest request, PlacesParams params,
      PendingIntent callbackIntent) throws RemoteException;

  void removePlaceUpdatesDeprecated(PlacesParams params, PendingIntent callbackIntent)
      throws RemoteException;

  void requestNearbyAlertsDeprecated(NearbyAlertRequest request, PlacesParams params,
      PendingIntent callbackIntent) throws RemoteException;

  void removeNearbyAlertsDeprecated(PlacesParams params, PendingIntent callbackIntent)
      throws RemoteException;

  /**
   * Sent under code 13 with query, bounds, filter, params and callback, and no bounds mode.
   */
  void getPlaceAutocompletePredictionsDeprecated(String query, LatLngBounds bounds,
      AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  /**
   * Same as the deprecated form but with an int boundsMode placed between bounds and filter, sent
   * under code 28. Both sides must keep the int in that slot, or the filter would be read from the
   * wrong bytes.
   */
  void getPlaceAutocompletePredictions(String query, LatLngBounds bounds, int boundsMode,
      AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  /**
   * Writes the request Parcelable, then params, then the callback binder, under code 14.
   */
  void addPlace(AddPlaceRequest addPlaceRequest, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  /**
   * Has no callback or PendingIntent, so the caller learns nothing beyond whether the transaction
   * threw.
   */
  void reportPlaceDeprecated(PlaceReport placeReport, PlacesParams params) throws RemoteException;

  /**
   * The third string is passed through as is. The Stub reads it into a local named siteUrl and the
   * Proxy writes it from a parameter named siteId, but only its position in the Parcel matters.
   */
  void setPlaceAlias(String alias, String placeId, String query, PlacesParams params,
      IAliasedPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Sends two strings, then params and the callback, under code 21. Swapping alias and type on
   * either side would silently exchange their values.
   */
  void deletePlaceAlias(String alias, String type, PlacesParams params,
      IAliasedPlacesCallbacks callbacks) throws RemoteException;

  /**
   * quotaDelta travels as a plain int right after methodName. The Stub reads it into a local named
   * numPlaces.
   */
  void incrementQuota(String methodName, int quotaDelta, PlacesParams params,
      IPlacesCallbacks callbacks) throws RemoteException;

  void getPhotoMetadata(String placeId, PlacesParams params, IPhotosCallbacks callbacks)
      throws RemoteException;

  /**
   * The three ints are written in the order width, height, fade-in duration. For example, a call
   * with 400, 300, 0 is read back by the Stub as maxWidth 400, maxHeight 300, fadeInDuration 0.
   */
  void getPhotoImage(String imageReference, int widthPx, int heightPx, int fadeInDuration,
      PlacesParams params, IPhotosCallbacks callbacks) throws RemoteException;

  void getPlacesByLocation(LatLng location, PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  void countPlacePickerQuota(PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  void getStandardAliases(PlacesParams params, IAliasedPlacesCallbacks callbacks)
      throws RemoteException;

  void getNicknames(PlacesParams params, IAliasedPlacesCallbacks callbacks)
      throws RemoteException;

  void countAutocompleteWidgetQuota(PlacesParams params, IPlacesCallbacks callbacks)
      throws RemoteException;

  /**
   * The only method whose callback is an IUserPlacesCallbacks, so its binder is unwrapped through
   * that type's Stub rather than through IPlacesCallbacks.
   */
  void getUserPlaces(PlacesParams params, IUserPlacesCallbacks callbacks) throws RemoteException;

  /**
   * Receiving side: a concrete service extends this and implements the interface methods, while
   * dispatchTransaction turns incoming Parcels into calls on them.
   */
  public abstract class Stub extends BaseStub implements IGooglePlacesService {
    /**
     * Identifies the interface both when the Stub registers itself and when a Proxy is built.
     * asInterface uses it to look up a local implementation, so both ends must use the same
     * string.
     */
    private static final String DESCRIPTOR =
        "com.google.android.gms.location.places.internal.IGooglePlacesService";
    /**
     * Codes shared by Stub and Proxy. Changing one value on only one side would route a call to a
     * different method with a mismatched field layout.
     */
    static final int TRANSACTION_searchPlaces = 2;
    static final int TRANSACTION_getPlaceByLatLng = 4;
    static final int TRANSACTION_getLastPlaceDeprecated = 5;
    static final int TRANSACTION_getPlaceByIdDeprecated = 6;
    static final int TRANSACTION_getPlacesByIdDeprecated = 7;
    static final int TRANSACTION_getPlaceUserData = 8;
    static final int TRANSACTION_requestPlaceUpdatesDeprecated = 9;
    static final int TRANSACTION_removePlaceUpdatesDeprecated = 10;
    static final int TRANSACTION_requestNearbyAlertsDeprecated = 11;
    static final int TRANSACTION_removeNearbyAlertsDeprecated = 12;
    static final int TRANSACTION_getPlaceAutocompletePredictionsDeprecated = 13;
    static final int TRANSACTION_addPlace = 14;
    static final int TRANSACTION_reportPlaceDeprecated = 15;
    static final int TRANSACTION_setPlaceAlias = 16;
    static final int TRANSACTION_getPlaceById = 17;
    static final int TRANSACTION_incrementQuota = 18;
    static final int TRANSACTION_getPhotoMetadata = 19;
    static final int TRANSACTION_getPhotoImage = 20;
    static final int TRANSACTION_deletePlaceAlias = 21;
    static final int TRANSACTION_getPlacesByLocation = 22;
    static final int TRANSACTION_countPlacePickerQuota = 23;
    static final int TRANSACTION_getStandardAliases = 24;
    static final int TRANSACTION_getNicknames = 25;
    static final int TRANSACTION_countAutocompleteWidgetQuota = 26;
    static final int TRANSACTION_getUserPlaces = 27;
    static final int TRANSACTION_getPlaceAutocompletePredictions = 28;

    /**
     * Hands the descriptor to BaseStub so this binder answers queries for this interface.
     */
    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the local object itself when the binder belongs to this
     * process (calls then skip marshalling), and otherwise a Proxy that marshals every call.
     */
    public static IGooglePlacesService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // queryLocalInterface only yields an object when the binder was created in the current
      // process. The instanceof check also guards against an object registered under this
      // descriptor that is not of this type.
      IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
      if (iInterface instanceof IGooglePlacesService) {
        return (IGooglePlacesService) iInterface;
      }
      // Remote binder: each call on the returned object is serialised into a transaction.
      return new Proxy(binder);
    }

    /**
     * Returns false for codes it does not know, leaving them to the caller. For known codes it
     * reads the arguments, calls the implementation, writes the no-exception marker and returns
     * true.
     */
    @Override
    protected boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_searchPlaces:
          // Fields are read in the same order Proxy.searchPlaces writes them: bounds, limit,
          // query, filter, params, callback. Any change on one side must be mirrored on the other.
          LatLngBounds bounds = Codecs.createParcelable(source, LatLngBounds.CREATOR);
          int limit = source.readInt();
          String query = source.readString();
          PlaceFilter searchFilter = Codecs.createParcelable(source, PlaceFilter.CREATOR);
          PlacesParams searchParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          // The raw binder is wrapped by the callback interface's own asInterface. The
          // implementation therefore receives a typed callback it can invoke later, either in
          // process or through that interface's proxy.
          IPlacesCallbacks searchCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          // Called after the last read in every case, so it must stay after all reads when a field
          // is added.
          enforceNoDataAvail(source);
          searchPlaces(bounds, limit, query, searchFilter, searchParams, searchCallback);
          break;

        case TRANSACTION_getPlaceByLatLng:
          LatLng latLng = Codecs.createParcelable(source, LatLng.CREATOR);
          PlaceFilter latLngFilter = Codecs.createParcelable(source, PlaceFilter.CREATOR);
          PlacesParams latLngParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks latLngCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceByLatLng(latLng, latLngFilter, latLngParams, latLngCallback);
          break;

        case TRANSACTION_getLastPlaceDeprecated:
          PlaceFilter lastPlaceFilter = Codecs.createParcelable(source, PlaceFilter.CREATOR);
          PlacesParams lastPlaceParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks lastPlaceCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getLastPlaceDeprecated(lastPlaceFilter, lastPlaceParams, lastPlaceCallback);
          break;

        case TRANSACTION_getPlaceByIdDeprecated:
          String placeId = source.readString();
          PlacesParams placeIdParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks placeIdCallbacks =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceByIdDeprecated(placeId, placeIdParams, placeIdCallbacks);
          break;

        case TRANSACTION_getPlacesByIdDeprecated:
          // Read with createStringArrayList to pair with Proxy's writeStringList, which keeps the
          // list encoding the same on both sides.
          List<String> placeIds = source.createStringArrayList();
          PlacesParams placeIdsParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks placeIdsCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlacesByIdDeprecated(placeIds, placeIdsParams, placeIdsCallback);
          break;

        case TRANSACTION_getPlaceUserData:
          UserDataType userDataType = Codecs.createParcelable(source, UserDataType.CREATOR);
          LatLngBounds userDatabounds = Codecs.createParcelable(source, LatLngBounds.CREATOR);
          List<String> userDataPlaceIds = source.createStringArrayList();
          PlacesParams userDataParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks userDataCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceUserData(userDataType, userDatabounds, userDataPlaceIds, userDataParams,
              userDataCallback);
          break;

        // The PendingIntent is read as a Parcelable via its CREATOR, matching the writeParcelable
        // call in the Proxy, rather than as a binder.
        case TRANSACTION_requestPlaceUpdatesDeprecated:
          PlaceRequest request = Codecs.createParcelable(source, PlaceRequest.CREATOR);
          PlacesParams requestParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          PendingIntent callbackIntent = Codecs.createParcelable(source, PendingIntent.CREATOR);
          enforceNoDataAvail(source);
          requestPlaceUpdatesDeprecated(request, requestParams, callbackIntent);
          break;

        case TRANSACTION_removePlaceUpdatesDeprecated:
          PlacesParams removeParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          PendingIntent removeIntent = Codecs.createParcelable(source, PendingIntent.CREATOR);
          enforceNoDataAvail(source);
          removePlaceUpdatesDeprecated(removeParams, removeIntent);
          break;

        case TRANSACTION_requestNearbyAlertsDeprecated:
          NearbyAlertRequest nearByRequest =
              Codecs.createParcelable(source, NearbyAlertRequest.CREATOR);
          PlacesParams nearByParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          PendingIntent nearByIntent = Codecs.createParcelable(source, PendingIntent.CREATOR);
          enforceNoDataAvail(source);
          requestNearbyAlertsDeprecated(nearByRequest, nearByParams, nearByIntent);
          break;

        case TRANSACTION_removeNearbyAlertsDeprecated:
          PlacesParams removeNearByParams =
              Codecs.createParcelable(source, PlacesParams.CREATOR);
          PendingIntent removeNearByIntent =
              Codecs.createParcelable(source, PendingIntent.CREATOR);
          enforceNoDataAvail(source);
          removeNearbyAlertsDeprecated(removeNearByParams, removeNearByIntent);
          break;

        case TRANSACTION_getPlaceAutocompletePredictionsDeprecated:
          String apQuery = source.readString();
          LatLngBounds apBounds = Codecs.createParcelable(source, LatLngBounds.CREATOR);
          AutocompleteFilter apFilter =
              Codecs.createParcelable(source, AutocompleteFilter.CREATOR);
          PlacesParams apParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks apCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceAutocompletePredictionsDeprecated(apQuery, apBounds, apFilter,
              apParams, apCallback);
          break;

        case TRANSACTION_getPlaceAutocompletePredictions:
          // apQuery, apBounds, apFilter, apParams and apCallback were declared in the preceding
          // case. Java switch cases share one scope, so here they are only assigned again, and
          // every one is assigned before use.
          apQuery = source.readString();
          apBounds = Codecs.createParcelable(source, LatLngBounds.CREATOR);
          // boundsMode is read between bounds and filter, matching
          // Proxy.getPlaceAutocompletePredictions, which writes the int in that position.
          int boundsMode = source.readInt();
          apFilter =
              Codecs.createParcelable(source, AutocompleteFilter.CREATOR);
          apParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          apCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceAutocompletePredictions(apQuery, apBounds, boundsMode, apFilter,
              apParams, apCallback);
          break;

        case TRANSACTION_addPlace:
          AddPlaceRequest addPlaceRequest =
              Codecs.createParcelable(source, AddPlaceRequest.CREATOR);
          PlacesParams addPlaceParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks addPlaceCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          addPlace(addPlaceRequest, addPlaceParams, addPlaceCallback);
          break;

        // Only two fields are read because this call carries no callback. The report and params
        // are all the implementation gets.
        case TRANSACTION_reportPlaceDeprecated:
          PlaceReport report = Codecs.createParcelable(source, PlaceReport.CREATOR);
          PlacesParams reportParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          enforceNoDataAvail(source);
          reportPlaceDeprecated(report, reportParams);
          break;

        // Three strings are read in order: alias, place id, then the third argument, before params
        // and the callback.
        case TRANSACTION_setPlaceAlias:
          String alias = source.readString();
          String setPlaceId = source.readString();
          String siteUrl = source.readString();
          PlacesParams setPlaceParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IAliasedPlacesCallbacks setPlaceCallback =
              IAliasedPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          setPlaceAlias(alias, setPlaceId, siteUrl, setPlaceParams, setPlaceCallback);
          break;

        case TRANSACTION_getPlaceById:
          List<String> ids = source.createStringArrayList();
          PlacesParams getPlaceIdsParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks getPlaceCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlaceById(ids, getPlaceIdsParams, getPlaceCallback);
          break;

        // The int read here is the quotaDelta argument of incrementQuota.
        case TRANSACTION_incrementQuota:
          String apiName = source.readString();
          int numPlaces = source.readInt();
          PlacesParams incrementQuotaParams =
              Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks incrementQuotaCallback =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          incrementQuota(apiName, numPlaces, incrementQuotaParams, incrementQuotaCallback);
          break;

        case TRANSACTION_getPhotoMetadata:
          String getMetaDataId = source.readString();
          PlacesParams getMetaDataParams =
              Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPhotosCallbacks getMetadataCallback =
              IPhotosCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPhotoMetadata(getMetaDataId, getMetaDataParams, getMetadataCallback);
          break;

        // The three ints are consumed in the order width, height, fade-in. They are passed
        // straight through as widthPx, heightPx and fadeInDuration, with no range check in this
        // method.
        case TRANSACTION_getPhotoImage:
          String ref = source.readString();
          int maxWidth = source.readInt();
          int maxHeight = source.readInt();
          int fadeInDuration = source.readInt();
          PlacesParams photoImageParam = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPhotosCallbacks photoImageCallback =
              IPhotosCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPhotoImage(ref, maxWidth, maxHeight, fadeInDuration, photoImageParam,
              photoImageCallback);
          break;

        // The second string is the type argument of deletePlaceAlias, despite the local name it is
        // read into.
        case TRANSACTION_deletePlaceAlias:
          String setAlias = source.readString();
          String setAliasId = source.readString();
          PlacesParams setAliasParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IAliasedPlacesCallbacks setAliasCallback =
              IAliasedPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          deletePlaceAlias(setAlias, setAliasId, setAliasParams, setAliasCallback);
          break;

        case TRANSACTION_getPlacesByLocation:
          LatLng centerLatLng = Codecs.createParcelable(source, LatLng.CREATOR);
          PlacesParams getPlacesParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks getPlacesCallbacks =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getPlacesByLocation(centerLatLng, getPlacesParams, getPlacesCallbacks);
          break;

        case TRANSACTION_countPlacePickerQuota:
          PlacesParams countParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IPlacesCallbacks countCallbacks =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          countPlacePickerQuota(countParams, countCallbacks);
          break;

        case TRANSACTION_getStandardAliases:
          PlacesParams getAliasParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IAliasedPlacesCallbacks getAliasCallback =
              IAliasedPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getStandardAliases(getAliasParams, getAliasCallback);
          break;

        case TRANSACTION_getNicknames:
          PlacesParams getNicknamesParams = Codecs.createParcelable(source, PlacesParams.CREATOR);
          IAliasedPlacesCallbacks getNicknamesCallback =
              IAliasedPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getNicknames(getNicknamesParams, getNicknamesCallback);
          break;

        case TRANSACTION_countAutocompleteWidgetQuota:
          PlacesParams quotaParams = Codecs.createParcelable(source,PlacesParams.CREATOR);
          IPlacesCallbacks quotaCallbacks =
              IPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          countAutocompleteWidgetQuota(quotaParams, quotaCallbacks);
          break;

        case TRANSACTION_getUserPlaces:
          PlacesParams userPlacesParams = Codecs.createParcelable(source,PlacesParams.CREATOR);
          IUserPlacesCallbacks userPlacesCallbacks =
              IUserPlacesCallbacks.Stub.asInterface(source.readStrongBinder());
          enforceNoDataAvail(source);
          getUserPlaces(userPlacesParams, userPlacesCallbacks);
          break;

        // Unknown code: nothing is read and no reply is written, so the return value alone tells
        // the caller the transaction was not handled.
        default:
          return false;
      }
      // Reached only after the implementation returns. If it throws, the exception leaves
      // dispatchTransaction before this line and the marker is never written.
      reply.writeNoException();
      return true;
    }

    /**
     * Caller side for a remote binder. Each method builds a fresh Parcel, writes the arguments in
     * the order dispatchTransaction reads them, and sends it under that method's code.
     */
    public static class Proxy extends BaseProxy implements IGooglePlacesService {
      /**
       * Package-private, so callers outside this package obtain a Proxy only through
       * Stub.asInterface, which first tries the local interface.
       */
      Proxy(IBinder binder) {
        super(binder, DESCRIPTOR);
      }

      @Override
      public void searchPlaces(LatLngBounds bounds, int limit, String query, PlaceFilter filter,
          PlacesParams params, IPlacesCallbacks callbacks) throws RemoteException {
        // Every Proxy method starts this way so the token precedes the arguments. The Stub side
        // therefore sees the token before the fields that its switch reads.
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, bounds);
        data.writeInt(limit);
        data.writeString(query);
        Codecs.writeParcelable(data, filter);
        Codecs.writeParcelable(data, params);
        // The callback goes last as a binder. This lets the service hold it and call back into the
        // caller's process after this transaction has returned.
        Codecs.writeStrongBinder(data, callbacks);
        // Sends the Parcel under this method's code. Since the method returns void, nothing is
        // read back except whatever exception status the helper checks.
        transactAndReadExceptionReturnVoid(TRANSACTION_searchPlaces, data);
      }

      @Override
      public void getPlaceByLatLng(LatLng latLng, PlaceFilter filter, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, latLng);
        Codecs.writeParcelable(data, filter);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceByLatLng, data);
      }

      @Override
      public void getLastPlaceDeprecated(PlaceFilter filter, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, filter);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getLastPlaceDeprecated, data);
      }

      @Override
      public void getPlaceByIdDeprecated(String id, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(id);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceByIdDeprecated, data);
      }

      @Override
      public void getPlacesByIdDeprecated(List<String> placeIds, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Pairs with createStringArrayList in the Stub. Both sides must use the list form, not a
        // single string, for this argument.
        data.writeStringList(placeIds);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlacesByIdDeprecated, data);
      }

      @Override
      public void getPlaceById(List<String> ids, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStringList(ids);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceById, data);
      }

      @Override
      public void getPlaceUserData(UserDataType userDataType, LatLngBounds bounds,
          List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, userDataType);
        Codecs.writeParcelable(data, bounds);
        data.writeStringList(placeIds);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceUserData, data);
      }

      @Override
      public void requestPlaceUpdatesDeprecated(PlaceRequest request, PlacesParams params,
          PendingIntent callbackIntent) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, request);
        Codecs.writeParcelable(data, params);
        // The PendingIntent is written with the same Parcelable codec as the request and params,
        // and no binder is written, matching the three reads in the Stub case.
        Codecs.writeParcelable(data, callbackIntent);
        transactAndReadExceptionReturnVoid(TRANSACTION_requestPlaceUpdatesDeprecated, data);
      }

      @Override
      public void removePlaceUpdatesDeprecated(PlacesParams params, PendingIntent callbackIntent)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeParcelable(data, callbackIntent);
        transactAndReadExceptionReturnVoid(TRANSACTION_removePlaceUpdatesDeprecated, data);
      }

      @Override
      public void requestNearbyAlertsDeprecated(NearbyAlertRequest request, PlacesParams params,
          PendingIntent callbackIntent) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, request);
        Codecs.writeParcelable(data, params);
        Codecs.writeParcelable(data, callbackIntent);
        transactAndReadExceptionReturnVoid(TRANSACTION_requestNearbyAlertsDeprecated, data);
      }

      @Override
      public void removeNearbyAlertsDeprecated(PlacesParams params, PendingIntent callbackIntent)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeParcelable(data, callbackIntent);
        transactAndReadExceptionReturnVoid(TRANSACTION_removeNearbyAlertsDeprecated, data);
      }

      @Override
      public void getPlaceAutocompletePredictionsDeprecated(String query, LatLngBounds bounds,
          AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(query);
        Codecs.writeParcelable(data, bounds);
        Codecs.writeParcelable(data, filter);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceAutocompletePredictionsDeprecated,
            data);
      }

      @Override
      public void getPlaceAutocompletePredictions(String query, LatLngBounds bounds,
          int boundsMode, AutocompleteFilter filter, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(query);
        Codecs.writeParcelable(data, bounds);
        // The int sits between bounds and filter. Moving it would shift every field the Stub reads
        // after bounds.
        data.writeInt(boundsMode);
        Codecs.writeParcelable(data, filter);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlaceAutocompletePredictions,
            data);
      }

      @Override
      public void addPlace(AddPlaceRequest addPlaceRequest, PlacesParams params,
          IPlacesCallbacks callbacks) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, addPlaceRequest);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callbacks);
        transactAndReadExceptionReturnVoid(TRANSACTION_addPlace, data);
      }

      @Override
      public void reportPlaceDeprecated(PlaceReport placeReport, PlacesParams params)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, placeReport);
        Codecs.writeParcelable(data, params);
        // Only the report and params are written. No callback is sent because the method has none.
        transactAndReadExceptionReturnVoid(TRANSACTION_reportPlaceDeprecated, data);
      }

      @Override
      public void setPlaceAlias(String alias, String id, String siteId,
          PlacesParams params, IAliasedPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(alias);
        data.writeString(id);
        // The third string is written last among the strings, matching the third readString in the
        // Stub.
        data.writeString(siteId);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_setPlaceAlias, data);
      }

      @Override
      public void deletePlaceAlias(String alias, String type, PlacesParams params,
                                   IAliasedPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(alias);
        // The type goes second, after the alias. The Stub reads the two strings in the same order
        // before params.
        data.writeString(type);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_deletePlaceAlias, data);
      }

      @Override
      public void incrementQuota(String apiName, int numPlaces, PlacesParams params,
                                   IPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(apiName);
        // The int follows the name string directly, as the Stub reads it.
        data.writeInt(numPlaces);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_incrementQuota, data);
      }

      @Override
      public void getPhotoMetadata(String id, PlacesParams params,
                                   IPhotosCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(id);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPhotoMetadata, data);
      }

      @Override
      public void getPhotoImage(String ref, int maxWidth, int maxHeight, int fadeInDuration,
                                   PlacesParams params, IPhotosCallbacks callback)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(ref);
        // Width, height and fade-in are written in this order. Swapping two writes here would swap
        // the values the service sees without any error.
        data.writeInt(maxWidth);
        data.writeInt(maxHeight);
        data.writeInt(fadeInDuration);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPhotoImage, data);
      }

      @Override
      public void getPlacesByLocation(LatLng latLng, PlacesParams params,
                                IPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, latLng);
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_getPlacesByLocation, data);
      }

      @Override
      public void countPlacePickerQuota(PlacesParams params,
                                IPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_countPlacePickerQuota, data);
      }

      @Override
      public void getStandardAliases(final PlacesParams params,
          final IAliasedPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_getStandardAliases, data);
      }

      @Override
      public void getNicknames(PlacesParams params, IAliasedPlacesCallbacks callback)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_getNicknames, data);
      }

      @Override
      public void countAutocompleteWidgetQuota(PlacesParams params,
          IPlacesCallbacks callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        transactAndReadExceptionReturnVoid(TRANSACTION_countAutocompleteWidgetQuota, data);
      }

      @Override
      public void getUserPlaces(PlacesParams params, IUserPlacesCallbacks callback)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, params);
        Codecs.writeStrongBinder(data, callback);
        // Like the other methods, this one writes params followed by a single callback binder. It
        // differs only in its code, 27, and the callback type.
        transactAndReadExceptionReturnVoid(TRANSACTION_getUserPlaces, data);
      }
    }
  }
}
