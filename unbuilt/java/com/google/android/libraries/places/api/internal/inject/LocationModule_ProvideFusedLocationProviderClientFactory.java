/*
 * Wraps LocationModule's client provision in a Factory: an instance holds a Provider of the
 * application context and resolves it on every get(), while the static
 * provideFusedLocationProviderClient can be called directly with a context already at hand.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> applicationContextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(applicationContextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> applicationContextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(applicationContextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideFusedLocationProviderClient(applicationContext));
  }
}
