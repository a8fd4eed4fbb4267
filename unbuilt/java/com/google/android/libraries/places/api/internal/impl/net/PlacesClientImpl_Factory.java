/*
 * Supplies PlacesClientImpl objects through Dagger's Factory interface by holding five providers,
 * one per constructor dependency, and resolving them only when get() is called. The providers are
 * fixed once in the constructor, and create() is a static shortcut to that constructor.
 * newInstance() is the one place that calls the PlacesClientImpl constructor, used both by get()
 * and by callers that already hold the dependencies.
 */
package com.google.android.libraries.places.api.internal.impl.net;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.places.api.internal.impl.location.LocationProvider;
import com.google.android.libraries.places.api.internal.impl.location.WifiAccessPointScanProvider;
import com.google.android.libraries.places.api.internal.logging.PlacesLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesClientImpl_Factory implements Factory<PlacesClientImpl> {
  private final Provider<ApiServer> apiServerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<WifiAccessPointScanProvider> wifiAccessPointScanProvider;

  private final Provider<PlacesLogger> placesLoggerProvider;

  private final Provider<Clock> clockProvider;

  public PlacesClientImpl_Factory(Provider<ApiServer> apiServerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<WifiAccessPointScanProvider> wifiAccessPointScanProvider,
      Provider<PlacesLogger> placesLoggerProvider, Provider<Clock> clockProvider) {
    this.apiServerProvider = apiServerProvider;
    this.locationProvider = locationProvider;
    this.wifiAccessPointScanProvider = wifiAccessPointScanProvider;
    this.placesLoggerProvider = placesLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PlacesClientImpl get() {
    // Every call asks each provider again, left to right from the API server to the clock, so
    // whether two results share a dependency depends on how those providers are scoped.
    return newInstance(apiServerProvider.get(), locationProvider.get(), wifiAccessPointScanProvider.get(), placesLoggerProvider.get(), clockProvider.get());
  }

  public static PlacesClientImpl_Factory create(Provider<ApiServer> apiServerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<WifiAccessPointScanProvider> wifiAccessPointScanProvider,
      Provider<PlacesLogger> placesLoggerProvider, Provider<Clock> clockProvider) {
    return new PlacesClientImpl_Factory(apiServerProvider, locationProvider, wifiAccessPointScanProvider, placesLoggerProvider, clockProvider);
  }

  /**
   * Takes values that are already resolved rather than providers, so no provider is consulted
   * here.
   */
  public static PlacesClientImpl newInstance(ApiServer apiServer, LocationProvider locationProvider,
      WifiAccessPointScanProvider wifiAccessPointScanProvider, PlacesLogger placesLogger,
      Clock clock) {
    return new PlacesClientImpl(apiServer, locationProvider, wifiAccessPointScanProvider, placesLogger, clock);
  }
}
