package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.personalized.AliasedPlacesResult;
import com.google.android.gms.location.places.personalized.UserPlacesResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import javax.annotation.Nullable;

/**
 * Deprecated interface for APIs related to location data.
 */
@Deprecated
public interface GeoDataApi {

    /**
     * Retrieves autocomplete predictions for the given query text and location bounds.
     *
     * @param queryText the query string to filter places on.
     * @param bounds    bounds to filter results of autocomplete.
     * @param filter    an optional filter for the predictions.
     * @return a PendingResult containing an AutocompletePredictionBuffer response whose results
     * can be iterated over.
     */
    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient googleApiClient,
            @Nullable String queryText,
            @Nullable LatLngBounds bounds,
            @Nullable AutocompleteFilter filter);

    /**
     * Get the detailed place data for given place ids.
     *
     * @param placeIds the place ids to retrieve.
     * @return a PlaceBuffer containing the detailed data objects for the given placeIds.
     */
    PendingResult<PlaceBuffer> getPlaceById(
            GoogleApiClient googleApiClient, String... placeIds);

    /**
     * Get places at a given location.
     *
     * @param threshold the location to search places for.
     * @return a PlaceBuffer containing the places found.
     */
    PendingResult<PlaceBuffer> getPlacesByLocation(
            GoogleApiClient googleApiClient, LatLng threshold);

    /**
     * Retrieve the photo metadata for photos in a given place
     *
     * @param placeId the place to retrieve photo metadata for
     * @return a PendingResult containing a PlacePhotoMetadataResult object
     */
    PendingResult<PlacePhotoMetadataResult> getPlacePhotos(
            GoogleApiClient googleApiClient, String placeId);

    /**
     * Requests adding a place with the given attributes.
     *
     * @param placeRequest Place to add
     * @return a PendingResult containing a PlaceBuffer with the result.
     */
    @Deprecated
    PendingResult<PlaceBuffer> addPlace(
            GoogleApiClient googleApiClient, AddPlaceRequest placeRequest);

    /**
     * Searches for places within the given bounds.
     *
     * @param placeFilter filter for places in the collection.
     * @return a collection of place data elements.
     */
    @Deprecated
    PendingResult<PlaceBuffer> search(
            GoogleApiClient googleApiClient,
            LatLngBounds areaMetrics,
            int size,
            @Nullable String query,
            @Nullable PlaceFilter placeFilter);

    /**
     * Counts a use of the place picker against the quota.
     *
     * @return A PendingResult which can be used to register a listener.
     */
    PendingResult<Status> countPlacePickerQuota(GoogleApiClient googleApiClient);

    /**
     * Counts a use of the autocomplete widget against the quota.
     *
     * @return A PendingResult which can be used to register a listener.
     */
    PendingResult<Status> countAutocompleteWidgetQuota(GoogleApiClient googleApiClient);

    /**
     * Request standard aliased places for the user.
     *
     * @return a PendingResult containing an AliasedPlacesResult object containing the aliased
     * places.
     */
    PendingResult<AliasedPlacesResult> getStandardAliases(GoogleApiClient googleApiClient);

    /**
     * Request user defined place nicknames.
     *
     * @return a PendingResult containing an AliasedPlacesResult object containing the user defined
     * place nicknames.
     */
    PendingResult<AliasedPlacesResult> getNicknames(GoogleApiClient googleApiClient);

    /**
     * Assigns a place to an alias.
     *
     * @param placeId - The place to be assigned.
     * @param alias   - The place will be assigned to this alias.
     * @param site    - Optional site for the alias assignment.
     * @return a PendingResult containing an AliasedPlacesResult object.
     */
    PendingResult<AliasedPlacesResult> setPlaceAlias(
            GoogleApiClient googleApiClient,
            String placeId,
            @Nullable String alias,
            @Nullable String site);

    /**
     * Deletes a place alias for the calling user.
     *
     * @param aliasPlaceIdOrNickname - The place ID or an assigned nickname representing the alias.
     * @param site                   - optional site associated with the alias.
     * @return a PendingResult containing an AliasedPlacesResult object.
     */
    PendingResult<AliasedPlacesResult> deletePlaceAlias(
            GoogleApiClient googleApiClient,
            String aliasPlaceIdOrNickname,
            @Nullable String site);

    /**
     * Request user places data.
     *
     * @return a PendingResult containing a UserPlacesResult.
     */
    PendingResult<UserPlacesResult> getUserPlaces(GoogleApiClient googleApiClient);

}
