/*
 * Implements PlacesComponent by wiring the Places client object graph by hand from the context,
 * ApiConfig and ClientProfile given to its builder. The builder validates the three inputs and
 * hands them to PlacesComponentImpl, whose private methods each construct one dependency by
 * calling one another down to leaf objects. Apart from the Clock, which is cached in
 * clockProvider, nothing is kept between calls: every placesClient() call builds a fresh
 * PlacesClientImpl with a fresh PabloServer, loggers, request queues, location provider and
 * TaskTimeoutManager. Most objects needing a context get the application context through
 * namedContext(), while two helpers take the raw builder context.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.clock.ClockModule_ClockFactory;
import com.google.android.libraries.places.api.internal.impl.location.LocationProvider;
import com.google.android.libraries.places.api.internal.impl.location.LocationProvider_Factory;
import com.google.android.libraries.places.api.internal.impl.location.WifiAccessPointScanProvider;
import com.google.android.libraries.places.api.internal.impl.location.WifiAccessPointScanProvider_Factory;
import com.google.android.libraries.places.api.internal.impl.logging.PlacesLoggerImpl;
import com.google.android.libraries.places.api.internal.impl.logging.PlacesLoggerImpl_Factory;
import com.google.android.libraries.places.api.internal.impl.net.HttpJsonManager;
import com.google.android.libraries.places.api.internal.impl.net.HttpJsonManager_Factory;
import com.google.android.libraries.places.api.internal.impl.net.HttpPhotoManager;
import com.google.android.libraries.places.api.internal.impl.net.HttpPhotoManager_Factory;
import com.google.android.libraries.places.api.internal.impl.net.PlacesClientImpl;
import com.google.android.libraries.places.api.internal.impl.net.PlacesClientImpl_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.FetchPhotoResponseConverter_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.FetchPlaceResponseConverter;
import com.google.android.libraries.places.api.internal.impl.net.pablo.FetchPlaceResponseConverter_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.FindAutocompletePredictionsResponseConverter_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.FindCurrentPlaceResponseConverter_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PabloJsonConverter;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PabloServer;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PabloServer_Factory;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PlaceConverter_Factory;
import com.google.android.libraries.places.api.internal.impl.task.HandlerThreadFactory;
import com.google.android.libraries.places.api.internal.impl.task.TaskTimeoutManager;
import com.google.android.libraries.places.api.internal.net.ApiConfig;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.common.inject.ContextModule_ProvideApplicationContextFactory;
import com.google.android.libraries.places.common.logging.ClientProfile;
import com.google.android.libraries.places.common.logging.FirelogLocationEventLogger;
import com.google.android.libraries.places.gcpheaders.GcpRequestHeadersHelper;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerPlacesComponent {
  private DaggerPlacesComponent() {
  }

  /**
   * Returns a new, empty builder on each call; all three setters must be called before build().
   */
  public static PlacesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PlacesComponent.Builder {
    private Context context;

    private ApiConfig apiConfig;

    private ClientProfile clientProfile;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Null is rejected here, at the setter, rather than at build time; calling the setter again
      // replaces the earlier value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder apiConfig(ApiConfig apiConfig) {
      this.apiConfig = Preconditions.checkNotNull(apiConfig);
      return this;
    }

    @Override
    public Builder clientProfile(ClientProfile clientProfile) {
      this.clientProfile = Preconditions.checkNotNull(clientProfile);
      return this;
    }

    @Override
    public PlacesComponent build() {
      // These checks make build() fail if any of the three setters was never called, so together
      // with the setter checks PlacesComponentImpl never receives a null input.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(apiConfig, ApiConfig.class);
      Preconditions.checkBuilderRequirement(clientProfile, ClientProfile.class);
      return new PlacesComponentImpl(context, apiConfig, clientProfile);
    }
  }

  private static final class PlacesComponentImpl implements PlacesComponent {
    private final Context context;

    private final ClientProfile clientProfile;

    private final ApiConfig apiConfig;

    private final PlacesComponentImpl placesComponentImpl = this;

    /**
     * Shared by every graph this component builds; it is set in initialize() during construction,
     * before any factory method below can run.
     */
    private Provider<Clock> clockProvider;

    private PlacesComponentImpl(Context contextParam, ApiConfig apiConfigParam,
        ClientProfile clientProfileParam) {

      this.apiConfig = apiConfigParam;
      this.context = contextParam;
      this.clientProfile = clientProfileParam;
      // initialize() must finish before placesClient() is used, since pabloServer(),
      // wifiAccessPointScanProvider() and placesClientImpl() all dereference clockProvider.
      initialize(contextParam, apiConfigParam, clientProfileParam);

    }

    /**
     * Uses the context exactly as passed to the builder, not the application context from
     * namedContext().
     */
    private GcpRequestHeadersHelper gcpRequestHeadersHelper() {
      return new GcpRequestHeadersHelper(context);
    }

    private HttpJsonManager httpJsonManager() {
      // requestQueue() creates a new Volley queue on every call, so this manager and
      // httpPhotoManager() each get their own queue.
      return HttpJsonManager_Factory.newInstance(requestQueue(), new PabloJsonConverter());
    }

    private FirelogLocationEventLogger firelogLocationEventLogger() {
      return new FirelogLocationEventLogger(context);
    }

    private PlacesLoggerImpl placesLoggerImpl() {
      // Called from both pabloServer() and placesClientImpl(), so one placesClient() call produces
      // two separate PlacesLoggerImpl and FirelogLocationEventLogger instances.
      return PlacesLoggerImpl_Factory.newInstance(firelogLocationEventLogger(), clientProfile, apiConfig);
    }

    private FetchPlaceResponseConverter fetchPlaceResponseConverter() {
      return FetchPlaceResponseConverter_Factory.newInstance(PlaceConverter_Factory.newInstance());
    }

    private Object findCurrentPlaceResponseConverter() {
      return FindCurrentPlaceResponseConverter_Factory.newInstance(PlaceConverter_Factory.newInstance());
    }

    private PabloServer pabloServer() {
      // Every collaborator passed here is newly built for this server except the Clock, which
      // comes from the shared clockProvider.
      return PabloServer_Factory.newInstance(apiConfig, gcpRequestHeadersHelper(), httpJsonManager(), httpPhotoManager(), placesLoggerImpl(), clockProvider.get(), FetchPhotoResponseConverter_Factory.newInstance(), fetchPlaceResponseConverter(), FindAutocompletePredictionsResponseConverter_Factory.newInstance(), findCurrentPlaceResponseConverter());
    }

    private FusedLocationProviderClient fusedLocationProviderClient() {
      // Goes through the same static method the module factory class exposes, so the non-null
      // check on the module result still applies.
      return LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(namedContext());
    }

    private TaskTimeoutManager taskTimeoutManager() {
      // Builds the HandlerThreadFactory with its constructor rather than through
      // HandlerThreadFactory_Factory; each LocationProvider gets its own manager and therefore its
      // own timeout map.
      return new TaskTimeoutManager(new HandlerThreadFactory());
    }

    private LocationProvider locationProvider() {
      return LocationProvider_Factory.newInstance(fusedLocationProviderClient(), taskTimeoutManager());
    }

    private WifiAccessPointScanProvider wifiAccessPointScanProvider() {
      return WifiAccessPointScanProvider_Factory.newInstance(namedContext(), clockProvider.get());
    }

    private PlacesClientImpl placesClientImpl() {
      // Root of the graph: this single call triggers construction of every object above except the
      // Clock.
      return PlacesClientImpl_Factory.newInstance(pabloServer(), locationProvider(), wifiAccessPointScanProvider(), placesLoggerImpl(), clockProvider.get());
    }

    private RequestQueue requestQueue() {
      // NetModule's provision calls Volley.newRequestQueue on the application context and throws
      // if the result is null.
      return NetModule_ProvideVolleyRequestQueueFactory.provideVolleyRequestQueue(namedContext());
    }

    private Context namedContext() {
      // Converts the builder context to the application context through ContextModule's provision.
      return ContextModule_ProvideApplicationContextFactory.provideApplicationContext(context);
    }

    private HttpPhotoManager httpPhotoManager() {
      return HttpPhotoManager_Factory.newInstance(requestQueue());
    }

    private void initialize(final Context contextParam, final ApiConfig apiConfigParam,
        final ClientProfile clientProfileParam) {
      // SingleCheck wraps the clock factory so later get() calls reuse the Clock it first created
      // instead of making new ones.
      this.clockProvider = SingleCheck.provider(ClockModule_ClockFactory.create());
    }

    @Override
    public PlacesClient placesClient() {
      // No caching: each call returns a distinct PlacesClientImpl.
      return placesClientImpl();
    }
  }
}
