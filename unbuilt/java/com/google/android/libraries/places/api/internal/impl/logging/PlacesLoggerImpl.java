/*
 * Turns Places API requests and completed request tasks into PlacesEventProto records and passes
 * each one to a LocationEventLogger. Request loggers build a query event from request parameters
 * such as type filter, place fields and session token. RPC loggers build a
 * NetworkRequestEventProto from the task outcome and elapsed time, then wrap it through
 * logNetworkRequestEvent. Every event starts from LocationEventUtil.buildUponPlacesEvent with the
 * shared client profile, carries the API key from the config provider, and leaves through
 * logPlacesEvent. Methods that take a Task read isSuccessful, getResult and getException, so they
 * expect a task that has already completed.
 */
package com.google.android.libraries.places.api.internal.impl.logging;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.internal.impl.net.pablo.format.PlaceFieldFormatterUtil;
import com.google.android.libraries.places.api.internal.impl.net.pablo.format.TypeFilterFormatterUtil;
import com.google.android.libraries.places.api.internal.logging.PlacesLogger;
import com.google.android.libraries.places.api.internal.net.Response;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPhotoRequest;
import com.google.android.libraries.places.api.net.FetchPhotoResponse;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.common.logging.ClientProfile;
import com.google.android.libraries.places.common.logging.LocationEventLogger;
import com.google.android.libraries.places.common.logging.LocationEventUtil;
import com.google.android.libraries.places.common.logging.LoggableConfigProvider;
import com.google.common.base.Preconditions;
import com.google.common.logging.LocationProto.LocationEvent;
import com.google.common.logging.location.PlacesProto.EstimatePlacesByLocationRequestEvent;
import com.google.common.logging.location.PlacesProto.GetAutocompletePredictionsRequestEvent;
import com.google.common.logging.location.PlacesProto.GetPlaceByIdRequestEvent;
import com.google.common.logging.location.PlacesProto.NetworkRequestEventProto;
import com.google.common.logging.location.PlacesProto.NetworkRequestEventProto.NetworkRequestEventType;
import com.google.common.logging.location.PlacesProto.PlaceFilterLogProto;
import com.google.common.logging.location.PlacesProto.PlacesAutocompleteQueryLogProto;
import com.google.common.logging.location.PlacesProto.PlacesEventProto;
import com.google.common.logging.location.PlacesProto.PlacesEventProto.PlacesEventType;
import com.google.common.logging.location.PlacesProto.PlacesGetByIdQueryLogProto;
import com.google.common.logging.location.PlacesProto.PlacesGetCurrentPlaceQueryProto;
import com.google.common.logging.location.PlacesProto.PlacesGetCurrentPlaceQueryProto.ResultType;
import com.google.common.logging.location.PlacesProto.PlacesPhotoQueryLogProto;
import com.google.common.logging.location.PlacesProto.PlacesPlaceFieldsProto;
import com.google.common.logging.location.PlacesProto.PlacesQueryLogProto;
import com.google.common.logging.location.PlacesProto.PlacesQueryLogProto.PlacesQueryType;

import java.util.Locale;

import javax.inject.Inject;

/** Implementation of {@link PlacesLogger}. */
public final class PlacesLoggerImpl implements PlacesLogger {

  /**
   * Receives every finished LocationEvent, and logPlacesEvent is the only method here that writes
   * to it.
   */
  private final LocationEventLogger logger;
  /**
   * Seeds every PlacesEventProto via LocationEventUtil.buildUponPlacesEvent, so all events from
   * this logger share the same client profile fields.
   */
  private final ClientProfile clientProfile;
  /**
   * Supplies the API key stamped on every event and the requested locale read by
   * createPlacesQueryBuilder; both are fetched at each log call rather than stored by the
   * constructor.
   */
  private final LoggableConfigProvider loggableConfigProvider;

  @Inject
  PlacesLoggerImpl(
      LocationEventLogger logger,
      ClientProfile clientProfile,
      LoggableConfigProvider loggableConfigProvider) {
    this.logger = logger;
    this.clientProfile = clientProfile;
    this.loggableConfigProvider = loggableConfigProvider;
  }

  @Override
  public void logFindAutocompletePredictionsRequest(
      FindAutocompletePredictionsRequest request) {
    // The filter holds at most one place type: the converted type filter when the request has one,
    // otherwise the filter proto is left empty but is still attached to the query below.
    PlaceFilterLogProto.Builder placeFilterLogProtoBuilder = PlaceFilterLogProto.newBuilder();

    TypeFilter typeFilter = request.getTypeFilter();
    if (typeFilter != null) {
      placeFilterLogProtoBuilder.addPlaceType(TypeFilterFormatterUtil.convertToString(typeFilter));
    }

    PlaceFilterLogProto placeFilterlogProto = placeFilterLogProtoBuilder.build();

    PlacesAutocompleteQueryLogProto.Builder autocompleteQueryBuilder =
        PlacesAutocompleteQueryLogProto.newBuilder();
    if (placeFilterlogProto != null) {
      autocompleteQueryBuilder.setFilter(placeFilterlogProto);
    }
    PlacesAutocompleteQueryLogProto autocompleteQuery = autocompleteQueryBuilder.build();

    PlacesQueryLogProto placesQuery =
        createPlacesQueryBuilder()
            .setType(PlacesQueryLogProto.PlacesQueryType.AUTOCOMPLETE)
            .setAutocompleteQuery(autocompleteQuery)
            .build();

    PlacesEventProto.Builder placesEventBuilder =
        LocationEventUtil.buildUponPlacesEvent(clientProfile)
            .setType(PlacesEventType.PLACES_QUERY)
            .setPlacesQuery(placesQuery)
            .setApiKey(loggableConfigProvider.getApiKey());

    // The session token is recorded only when the request carries one, stored as its toString
    // form; without one the event simply has no session token field.
    AutocompleteSessionToken autocompleteSessionToken = request.getSessionToken();
    if (autocompleteSessionToken != null) {
      placesEventBuilder.setSessionToken(autocompleteSessionToken.toString());
    }

    PlacesEventProto placesEvent = placesEventBuilder.build();
    logPlacesEvent(placesEvent);
  }

  @Override
  public void logFindAutocompletePredictionsRpc(
      Task<FindAutocompletePredictionsResponse> task, long requestTimeMs, long responseTimeMs) {
    // The count stays 0 unless the task succeeded, because getResult is only safe to read on a
    // successful task.
    int numPredictions = 0;
    if (task.isSuccessful()) {
      FindAutocompletePredictionsResponse response = task.getResult();
      numPredictions = response.getAutocompletePredictions().size();
    }
    GetAutocompletePredictionsRequestEvent getAutocompletePredictionsRequestEvent =
        GetAutocompletePredictionsRequestEvent.newBuilder()
            .setNumberOfAutocompletePredictionsReturned(numPredictions)
            .build();

    NetworkRequestEventProto networkRequestEvent =
        NetworkRequestEventProto.newBuilder()
            .setType(NetworkRequestEventType.GET_AUTOCOMPLETE_PREDICTIONS)
            .setGetAutocompletePredictionsRequestEvent(getAutocompletePredictionsRequestEvent)
            .setStatus(getNetworkRequestStatus(task))
            .setRequestTimeMs((int) (responseTimeMs - requestTimeMs))
            .build();

    logNetworkRequestEvent(networkRequestEvent);
  }

  @Override
  public void logFetchPlaceRequest(FetchPlaceRequest request) {
    // A fetch targets a single place ID, so the ID count is fixed at 1, while the requested place
    // fields are logged as their string forms.
    PlacesGetByIdQueryLogProto getByIdQuery =
        PlacesGetByIdQueryLogProto.newBuilder()
            .setIdCount3(1)
            .setPlaceFields(
                PlacesPlaceFieldsProto.newBuilder()
                    .addAllField(
                        PlaceFieldFormatterUtil.convertToStrings(request.getPlaceFields()))
                    .build())
            .build();
    PlacesQueryLogProto placesQuery =
        createPlacesQueryBuilder()
            .setType(PlacesQueryType.BY_ID)
            .setGetByIdQuery(getByIdQuery)
            .build();

    PlacesEventProto.Builder placesEventBuilder =
        LocationEventUtil.buildUponPlacesEvent(clientProfile)
            .setType(PlacesEventType.PLACES_QUERY)
            .setPlacesQuery(placesQuery)
            .setApiKey(loggableConfigProvider.getApiKey());

    AutocompleteSessionToken autocompleteSessionToken = request.getSessionToken();
    if (autocompleteSessionToken != null) {
      placesEventBuilder.setSessionToken(autocompleteSessionToken.toString());
    }

    PlacesEventProto placesEvent = placesEventBuilder.build();
    logPlacesEvent(placesEvent);
  }

  @Override
  public void logFetchPlaceRpc(
      Task<FetchPlaceResponse> task, long requestTimeMs, long responseTimeMs) {
    // Requested is always 1; returned is 1 on success and 0 otherwise, since a successful fetch
    // yields one place.
    int numPlacesReturned = task.isSuccessful() ? 1 : 0;
    GetPlaceByIdRequestEvent getPlaceByIdRequestEvent =
        GetPlaceByIdRequestEvent.newBuilder()
            .setNumberOfPlacesRequested(1)
            .setNumberOfPlacesReturned(numPlacesReturned)
            .build();
    NetworkRequestEventProto networkRequestEvent =
        NetworkRequestEventProto.newBuilder()
            .setType(NetworkRequestEventType.GET_PLACE_BY_ID)
            .setGetPlaceByIdRequestEvent(getPlaceByIdRequestEvent)
            .setStatus(getNetworkRequestStatus(task))
            .setRequestTimeMs((int) (responseTimeMs - requestTimeMs))
            .build();
    logNetworkRequestEvent(networkRequestEvent);
  }

  @Override
  public void logFindCurrentPlaceRequest(
      FindCurrentPlaceRequest request,
      Task<FindCurrentPlaceResponse> task,
      long requestTimeMs,
      long responseTimeMs) {
    // The result type comes only from the task outcome: success gives NEARBY_SEARCH, anything else
    // gives NO_RESULT, while the request only contributes its place fields.
    ResultType resultType;
    if (task.isSuccessful()) {
      resultType = ResultType.NEARBY_SEARCH;
    } else {
      resultType = ResultType.NO_RESULT;
    }
    PlacesGetCurrentPlaceQueryProto getCurrentPlaceQuery =
            PlacesGetCurrentPlaceQueryProto.newBuilder()
                    .setPlaceFields(
                            PlacesPlaceFieldsProto.newBuilder()
                                    .addAllField(
                                            PlaceFieldFormatterUtil.convertToStrings(request.getPlaceFields()))
                                    .build())
                    .setLatency((int) (responseTimeMs - requestTimeMs))
                    .setResultType(resultType)
                    .build();

    PlacesEventProto placesEvent =
            LocationEventUtil.buildUponPlacesEvent(clientProfile)
                    .setType(PlacesEventType.GET_CURRENT_PLACE)
                    .setGetCurrentPlaceQuery(getCurrentPlaceQuery)
                    .setApiKey(loggableConfigProvider.getApiKey())
                    .build();
    logPlacesEvent(placesEvent);
  }

  @Override
  public void logFindCurrentPlaceRpc(
          Task<FindCurrentPlaceResponse> task, long requestTimeMs, long responseTimeMs) {
    // On success the count is the number of place likelihoods in the response, e.g. five
    // candidates give 5; failure leaves 0.
    int numPlacesReturned = 0;
    if (task.isSuccessful()) {
      FindCurrentPlaceResponse response = task.getResult();
      numPlacesReturned = response.getPlaceLikelihoods().size();
    }
    EstimatePlacesByLocationRequestEvent estimatePlacesByLocationRequestEvent =
            EstimatePlacesByLocationRequestEvent.newBuilder()
                    .setNumberOfPlacesReturned(numPlacesReturned)
                    .build();

    NetworkRequestEventProto networkRequestEvent =
            NetworkRequestEventProto.newBuilder()
                    .setType(NetworkRequestEventType.ESTIMATE_PLACES_BY_LOCATION)
                    .setEstimatePlacesByLocationRequestEvent(estimatePlacesByLocationRequestEvent)
                    .setStatus(getNetworkRequestStatus(task))
                    .setRequestTimeMs((int) (responseTimeMs - requestTimeMs))
                    .build();

    logNetworkRequestEvent(networkRequestEvent);
  }

  @Override
  public void logFetchPhotoRequest(FetchPhotoRequest request) {
    // Only a fixed PHOTO_IMAGE query type is logged; nothing is read from the photo request
    // itself.
    PlacesPhotoQueryLogProto photoQuery =
        PlacesPhotoQueryLogProto.newBuilder()
            .setQueryType(PlacesPhotoQueryLogProto.QueryType.PHOTO_IMAGE)
            .build();
    PlacesEventProto placesEvent =
        LocationEventUtil.buildUponPlacesEvent(clientProfile)
            .setType(PlacesEventType.PLACE_PHOTO_QUERY)
            .setPhotoQuery(photoQuery)
            .setApiKey(loggableConfigProvider.getApiKey())
            .build();
    logPlacesEvent(placesEvent);
  }

  @Override
  public void logFetchPhotoRpc(
      Task<FetchPhotoResponse> task, long requestTimeMs, long responseTimeMs) {
    // Unlike the other RPC loggers there is no per-type sub-event, only type, status and elapsed
    // time.
    NetworkRequestEventProto networkRequestEvent =
        NetworkRequestEventProto.newBuilder()
            .setType(NetworkRequestEventType.GET_PHOTO)
            .setStatus(getNetworkRequestStatus(task))
            .setRequestTimeMs((int) (responseTimeMs - requestTimeMs))
            .build();
    logNetworkRequestEvent(networkRequestEvent);
  }

  /**
   * The requested locale is always set; the device default is added only when it differs, e.g.
   * requested fr_FR with default en_US records both, while en_US for both records only the
   * requested one.
   */
  private PlacesQueryLogProto.Builder createPlacesQueryBuilder() {
    Locale requestedLocale = loggableConfigProvider.getLocale();
    Locale defaultLocale = Locale.getDefault();
    PlacesQueryLogProto.Builder placesQueryBuilder =
        PlacesQueryLogProto.newBuilder().setRequestedLocale(requestedLocale.toString());

    if (!requestedLocale.equals(defaultLocale)) {
      placesQueryBuilder.setDefaultLocale(defaultLocale.toString());
    }
    return placesQueryBuilder;
  }

  /**
   * Wraps a network record in a NETWORK_REQUEST_EVENT places event with the client profile and API
   * key, so each RPC logger emits exactly one event.
   */
  private void logNetworkRequestEvent(NetworkRequestEventProto networkRequestEventProto) {
    PlacesEventProto placesEvent =
        LocationEventUtil.buildUponPlacesEvent(clientProfile)
            .setType(PlacesEventType.NETWORK_REQUEST_EVENT)
            .setNetworkRequestEvent(networkRequestEventProto)
            .setApiKey(loggableConfigProvider.getApiKey())
            .build();
    logPlacesEvent(placesEvent);
  }

  /**
   * Every event from this class passes here, converted to a LocationEvent before being handed to
   * the logger.
   */
  private void logPlacesEvent(PlacesEventProto placesEvent) {
    LocationEvent locationEvent = LocationEventUtil.toLocationEvent(placesEvent);
    logger.log(locationEvent);
  }

  <ResponseT extends Response> NetworkRequestEventProto.Status getNetworkRequestStatus(
      Task<ResponseT> task) {
    // A successful task always maps to SUCCESS without inspecting any exception.
    if (task.isSuccessful()) {
      return NetworkRequestEventProto.Status.SUCCESS;
    }
    // A task that is not successful but has no exception makes this throw NullPointerException
    // instead of returning a status.
    Preconditions.checkNotNull(task.getException());
    ApiException exception = convertToApiException(task.getException());
    // Only TIMEOUT and NETWORK_ERROR get their own status; every other code maps to INVALID,
    // including ERROR from a wrapped non-API exception, so an IOException ends up as INVALID.
    switch (exception.getStatusCode()) {
      case CommonStatusCodes.TIMEOUT:
        return NetworkRequestEventProto.Status.TIMEOUT;
      case CommonStatusCodes.NETWORK_ERROR:
        return NetworkRequestEventProto.Status.NETWORK_ERROR;
      default:
        return NetworkRequestEventProto.Status.INVALID;
    }
  }

  /**
   * An ApiException is returned as is so its status code survives; any other exception becomes an
   * ApiException with the generic ERROR code and the original message.
   */
  private static ApiException convertToApiException(Exception tr) {
    if (tr instanceof ApiException) {
      return (ApiException) tr;
    }
    return new ApiException(new Status(CommonStatusCodes.ERROR, tr.getMessage()));
  }
}
