/*
 * Binds to the remote places service, and forwards each geo-data request to it with one set of
 * request parameters that is fixed when the client is built. ClientBuilder settles the package
 * name and the options, then the constructor picks the locale and the account and stores them in a
 * PlacesParams. Every call method checks that its callback is non-null, replaces some null
 * arguments with defaults, and then calls the IGooglePlacesService returned by getService(), which
 * gets that interface from the binder through createServiceInterface.
 */
package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.PhotosCallbackProxy;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.PlacesOptions;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.UserPlacesCallbackProxy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

public class GeoDataClientImpl extends GmsClient<IGooglePlacesService> {
    public static final String INTENT_ACTION = "com.google.android.gms.location.places.GeoDataApi";
    private static final String SERVICE_DESCRIPTOR = "com.google.android.gms.location.places.internal.IGooglePlacesService";
    /**
     * Built once in the constructor and passed unchanged with every service call, so locale,
     * account and package changes after construction never reach requests.
     */
    private final PlacesParams params;

    /**
     * Builds clients for the Places API registration; a null options value is replaced with a
     * default PlacesOptions before the constructor sees it.
     */
    public static class ClientBuilder extends Api.AbstractClientBuilder<GeoDataClientImpl, PlacesOptions> {
        public GeoDataClientImpl buildClient(Context context, Looper looper, ClientSettings commonClientSettings, PlacesOptions options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionListener) {
            String delegatePackage;
            if (options == null) {
                options = new PlacesOptions.Builder().build();
            }
            String packageName = context.getPackageName();
            // Uses the delegator package from the options when one is set; otherwise requests are
            // tagged with the calling app's own package name.
            if (options.delegatorPackageName != null) {
                delegatePackage = options.delegatorPackageName;
            } else {
                delegatePackage = packageName;
            }
            return new GeoDataClientImpl(context, looper, commonClientSettings, connectedListener, connectionListener, delegatePackage, options);
        }
    }

    private GeoDataClientImpl(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionListener, String packageName, PlacesOptions options) {
        super(context, looper, 65, settings, connectedListener, connectionListener);
        // The locale from the options wins; with no options or no locale set, the JVM default at
        // construction time is used and does not follow later locale changes.
        Locale locale = Locale.getDefault();
        if (!(options == null || options.getLocale() == null)) {
            locale = options.getLocale();
        }
        // The options' account name comes first, then the name of the ClientSettings account, and
        // if neither is set the name stays null.
        String accountName = null;
        if (options != null && options.getAccountName() != null) {
            accountName = options.getAccountName();
        } else if (settings.getAccount() != null) {
            accountName = settings.getAccount().name;
        }
        this.params = new PlacesParams(packageName, locale, accountName, options.gCoreClientName, options.requestSource);
    }

    protected String getStartServiceAction() {
        return INTENT_ACTION;
    }

    protected String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    /**
     * Converts the bound service's IBinder into the typed interface that getService() later
     * returns to every call method.
     */
    protected IGooglePlacesService createServiceInterface(IBinder service) {
        return IGooglePlacesService.Stub.asInterface(service);
    }

    /**
     * A null placeName becomes "" and a null filter becomes PlaceFilter.getDefaultFilter(); bounds
     * and limit have already been checked by GeoDataApiImpl.search.
     */
    public void search(PlacesCallbackProxy initialCallback, LatLngBounds bounds, String placeName, int limit, PlaceFilter filter) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        if (placeName == null) {
            placeName = "";
        }
        if (filter == null) {
            filter = PlaceFilter.getDefaultFilter();
        }
        // The service signature orders limit before placeName, the reverse of this method's
        // parameters.
        getService().searchPlaces(bounds, limit, placeName, filter, this.params, initialCallback);
    }

    /**
     * Null query becomes "" and null filter becomes a fresh default AutocompleteFilter; bounds may
     * still be null here, since nothing before this point checks it.
     */
    public void getPlaceAutocompletePredictions(PlacesCallbackProxy initialCallback, String query, LatLngBounds bounds, int priorityMode, AutocompleteFilter filter) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        if (query == null) {
            query = "";
        }
        if (filter == null) {
            filter = new AutocompleteFilter.Builder().build();
        }
        getService().getPlaceAutocompletePredictions(query, bounds, priorityMode, filter, this.params, initialCallback);
    }

    /**
     * Only the callback is checked; the id list is trusted to have been validated by
     * GeoDataApiImpl.getPlaceById.
     */
    public void getPlaceById(PlacesCallbackProxy initialCallback, List<String> placeIds) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().getPlaceById(placeIds, this.params, initialCallback);
    }

    public void addPlace(PlacesCallbackProxy initialCallback, AddPlaceRequest userAddedPlace) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().addPlace(userAddedPlace, this.params, initialCallback);
    }

    public void getStandardAliases(AliasedPlacesCallbackProxy initialCallback) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().getStandardAliases(this.params, initialCallback);
    }

    public void getNicknames(AliasedPlacesCallbackProxy initialCallback) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().getNicknames(this.params, initialCallback);
    }

    /**
     * The alias and placeId-or-address rules live in GeoDataApiImpl.setPlaceAlias; here all three
     * values go to the service as given.
     */
    public void setPlaceAlias(AliasedPlacesCallbackProxy initialCallback, String alias, String placeId, String address) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().setPlaceAlias(alias, placeId, address, this.params, initialCallback);
    }

    public void deletePlaceAlias(AliasedPlacesCallbackProxy initialCallback, String alias, String subId) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().deletePlaceAlias(alias, subId, this.params, initialCallback);
    }

    /**
     * The service method is getPhotoMetadata: this step returns metadata entries, and the images
     * themselves come later through getPhotoImage.
     */
    public void getPlacePhotos(PhotosCallbackProxy initialCallback, String placeId) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback cannot be null");
        getService().getPhotoMetadata(placeId, this.params, initialCallback);
    }

    /**
     * The URL and index come from the frozen metadata entity read in GeoDataApiImpl.getPhotoImage;
     * width and height have already been checked there to be positive.
     */
    public void getPhotoImage(PhotosCallbackProxy initialCallback, String fifeUrl, int width, int height, int photoIndex) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback cannot be null");
        getService().getPhotoImage(fifeUrl, width, height, photoIndex, this.params, initialCallback);
    }

    public void getPlacesByLocation(PlacesCallbackProxy initialCallback, LatLng latLng) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().getPlacesByLocation(latLng, this.params, initialCallback);
    }

    /**
     * Both quota methods send only the shared params and the callback, and the reply arrives as a
     * Status through the proxy.
     */
    public void countPlacePickerQuota(PlacesCallbackProxy initialCallback) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().countPlacePickerQuota(this.params, initialCallback);
    }

    public void countAutocompleteWidgetQuota(PlacesCallbackProxy initialCallback) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().countAutocompleteWidgetQuota(this.params, initialCallback);
    }

    public void getUserPlaces(UserPlacesCallbackProxy initialCallback) throws RemoteException {
        Preconditions.checkNotNull(initialCallback, "callback == null");
        getService().getUserPlaces(this.params, initialCallback);
    }

    public int getMinApkVersion() {
        return 12451000;
    }
}
