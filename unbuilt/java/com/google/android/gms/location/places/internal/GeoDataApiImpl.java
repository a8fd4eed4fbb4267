/*
 * Exposes the Places geo-data operations on top of a GoogleApiClient, and checks each caller's
 * arguments before any remote work is queued. Every public method wraps its request in an
 * anonymous method implementation bound to Places.GEO_DATA_API, which captures the final
 * arguments. When the client runs it, doExecute receives the connected GeoDataClientImpl and
 * forwards the call together with a callback proxy built around that same method object, so the
 * remote reply completes the PendingResult handed back to the caller. Most calls go through
 * enqueue; addPlace, setPlaceAlias and deletePlaceAlias go through execute instead.
 */
package com.google.android.gms.location.places.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.GeoDataApi;
import com.google.android.gms.location.places.PhotosCallbackProxy;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.PlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.AliasedPlacesResult;
import com.google.android.gms.location.places.personalized.UserPlacesCallbackProxy;
import com.google.android.gms.location.places.personalized.UserPlacesResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

public class GeoDataApiImpl implements GeoDataApi {
    /**
     * Only the request itself is checked here, and a null request fails at once rather than when
     * the call later runs; the client-side addPlace adds no further checks before passing the
     * request on.
     */
    public PendingResult<PlaceBuffer> addPlace(GoogleApiClient googleApiClient, final AddPlaceRequest userAddedPlace) {
        Preconditions.checkNotNull(userAddedPlace, "userAddedPlace == null");
        // Unlike most methods here this uses execute, not enqueue, so per the GoogleApiClient
        // contract the client has to be connected already rather than having the call held until
        // it connects.
        return googleApiClient.execute(new PlacesCallbackProxy.PlaceBufferMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.addPlace(new PlacesCallbackProxy(this), userAddedPlace);
            }
        });
    }

    /**
     * Fails before anything is queued if the array is null, has no elements, or holds any null or
     * empty id. For example, ("a", "") passes the first id and throws on the second with "placeId
     * is empty".
     */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient googleApiClient, final String... placeIds) {
        int i = 0;
        Preconditions.checkArgument(placeIds != null, "placeIds == null");
        Preconditions.checkArgument(placeIds.length >= 1, "placeIds is empty");
        while (i < placeIds.length) {
            Preconditions.checkArgument(placeIds[i] != null, "placeId == null");
            Preconditions.checkArgument(!placeIds[i].isEmpty(), "placeId is empty");
            i++;
        }
        return googleApiClient.enqueue(new PlacesCallbackProxy.PlaceBufferMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                // Arrays.asList returns a list backed by the captured varargs array, not a copy,
                // so the ids sent are whatever that array holds when doExecute runs.
                geoClient.getPlaceById(new PlacesCallbackProxy(this), Arrays.asList(placeIds));
            }
        });
    }

    /**
     * No arguments are checked here: a null query or filter is replaced later in GeoDataClientImpl
     * with an empty string or a default-built filter, and bounds is passed on as given.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient googleApiClient, final String query, final LatLngBounds bounds, final int boundsMode, final AutocompleteFilter filter) {
        return googleApiClient.enqueue(new PlacesCallbackProxy.AutocompletePredictorMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.getPlaceAutocompletePredictions(new PlacesCallbackProxy(this), query, bounds, boundsMode, filter);
            }
        });
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient googleApiClient, final String query, final LatLngBounds bounds, final AutocompleteFilter filter) {
        return googleApiClient.enqueue(new PlacesCallbackProxy.AutocompletePredictorMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                // Same as the five-argument overload, except that the mode argument is fixed at 1
                // instead of being supplied by the caller.
                geoDataClientImpl.getPlaceAutocompletePredictions(new PlacesCallbackProxy(this), query, bounds, 1, filter);
            }
        });
    }

    /**
     * Needs non-null bounds and a positive limit; placeName and filter may be null because the
     * client substitutes defaults for them.
     */
    public PendingResult<PlaceBuffer> search(GoogleApiClient googleApiClient, final LatLngBounds bounds, final int limit, final String placeName, final PlaceFilter filter) {
        Preconditions.checkNotNull(bounds, "bounds == null");
        Preconditions.checkArgument(limit > 0, "maxResults <= 0");
        return googleApiClient.enqueue(new PlacesCallbackProxy.PlaceBufferMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                // The client takes its arguments as placeName then limit; it reorders them to
                // limit then placeName when it calls the service.
                geoClient.search(new PlacesCallbackProxy(this), bounds, placeName, limit, filter);
            }
        });
    }

    public PendingResult<AliasedPlacesResult> getStandardAliases(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new AliasedPlacesCallbackProxy.AliasedPlacesReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                geoClient.getStandardAliases(new AliasedPlacesCallbackProxy(this));
            }
        });
    }

    public PendingResult<AliasedPlacesResult> getNicknames(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new AliasedPlacesCallbackProxy.AliasedPlacesReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                geoClient.getNicknames(new AliasedPlacesCallbackProxy(this));
            }
        });
    }

    /**
     * Accepts the call when at least one of placeId or address is non-null. With placeId null and
     * an address given it passes, but with both null it throws before the alias null check runs.
     */
    public PendingResult<AliasedPlacesResult> setPlaceAlias(GoogleApiClient googleApiClient, final String alias, final String placeId, final String address) {
        Preconditions.checkArgument((placeId == null && address == null) ? false : true, "placeId == null and address == null");
        Preconditions.checkNotNull(alias, "alias == null");
        // Goes through execute like addPlace, so the client must already be connected.
        return googleApiClient.execute(new AliasedPlacesCallbackProxy.AliasedPlacesReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.setPlaceAlias(new AliasedPlacesCallbackProxy(this), alias, placeId, address);
            }
        });
    }

    /**
     * Deletes an alias; subId is optional only for the two fixed aliases.
     */
    public PendingResult<AliasedPlacesResult> deletePlaceAlias(GoogleApiClient googleApiClient, final String alias, final String subId) {
        Preconditions.checkNotNull(alias, "alias == null");
        // The comparison uses case-sensitive equals, so "home" or "WORK" still need a non-null
        // subId, while "Home" with a null subId is accepted.
        if (!(alias.equals("Home") || alias.equals("Work"))) {
            Preconditions.checkArgument(subId != null, "subId == null when alias is not home or work");
        }
        return googleApiClient.execute(new AliasedPlacesCallbackProxy.AliasedPlacesReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.deletePlaceAlias(new AliasedPlacesCallbackProxy(this), alias, subId);
            }
        });
    }

    /**
     * A null placeId fails the null check before the empty-string check is reached, so each case
     * gets its own message.
     */
    public PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient googleApiClient, final String placeId) {
        Preconditions.checkNotNull(placeId, "placeId == null");
        Preconditions.checkArgument(!placeId.isEmpty(), "placeId is empty");
        return googleApiClient.enqueue(new PhotosCallbackProxy.PhotoMetadataReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                geoClient.getPlacePhotos(new PhotosCallbackProxy(this), placeId);
            }
        });
    }

    public PendingResult<PlacePhotoResult> getPhotoImage(GoogleApiClient googleApiClient, final PlacePhotoMetadata photo, final int width, final int height) {
        Preconditions.checkNotNull(photo, "photo == null");
        Preconditions.checkArgument(width > 0, "width <= 0");
        Preconditions.checkArgument(height > 0, "height <= 0");
        // freeze() is cast to PlacePhotoMetadataEntity so that the URL and index can be read now,
        // and the queued call captures plain values instead of the caller's metadata object.
        PlacePhotoMetadataEntity photoMetadata = (PlacePhotoMetadataEntity) photo.freeze();
        final String fifeUrl = photoMetadata.getFifeUrl();
        final int photoIndex = photoMetadata.getIndex();
        // This check runs after the entity is read, so metadata that lacks a URL is rejected here
        // and never queued.
        Preconditions.checkNotNull(fifeUrl, "fifeUrl == null");
        return googleApiClient.enqueue(new PhotosCallbackProxy.PhotoImageReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.getPhotoImage(new PhotosCallbackProxy(this), fifeUrl, width, height, photoIndex);
            }
        });
    }

    /**
     * Only the coordinate is required; the lookup is queued and returns a place buffer like search
     * and getPlaceById do.
     */
    public PendingResult<PlaceBuffer> getPlacesByLocation(GoogleApiClient googleApiClient, final LatLng latLng) {
        Preconditions.checkNotNull(latLng, "latLng == null");
        return googleApiClient.enqueue(new PlacesCallbackProxy.PlaceBufferMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                geoClient.getPlacesByLocation(new PlacesCallbackProxy(this), latLng);
            }
        });
    }

    /**
     * Both quota calls take no arguments and return only a Status, using the status-returning
     * method type instead of a buffer.
     */
    public PendingResult<Status> countPlacePickerQuota(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new PlacesCallbackProxy.StatusReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.countPlacePickerQuota(new PlacesCallbackProxy(this));
            }
        });
    }

    public PendingResult<Status> countAutocompleteWidgetQuota(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new PlacesCallbackProxy.StatusReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoDataClientImpl) throws RemoteException {
                geoDataClientImpl.countAutocompleteWidgetQuota(new PlacesCallbackProxy(this));
            }
        });
    }

    /**
     * Sends only the callback; the request gets its identity from the client's shared
     * PlacesParams.
     */
    public PendingResult<UserPlacesResult> getUserPlaces(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new UserPlacesCallbackProxy.UserPlacesReturnerMethodImpl<GeoDataClientImpl>(Places.GEO_DATA_API, googleApiClient) {
            protected void doExecute(GeoDataClientImpl geoClient) throws RemoteException {
                geoClient.getUserPlaces(new UserPlacesCallbackProxy(this));
            }
        });
    }
}
